/*
 * Concrete footer that does the setup for DailyFeedFooterViewGroup. Each constructor runs init_,
 * which creates pref and mixpanelHelper. The first onFinishInflate inflates the footer layout into
 * the view and passes the view to onViewChangedNotifier_.a. onViewChanged attaches the discover
 * and share listeners and then calls afterViews. The static build methods create an instance in
 * code and call onFinishInflate themselves.
 */
package com.lantania.view.home.dailyfeed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;

public final class DailyFeedFooterViewGroup_
    extends DailyFeedFooterViewGroup
    implements a_2, b_2
{

    /**
     * Set on the first onFinishInflate, so a second call adds no second copy of the children.
     */
    private boolean alreadyInflated_ = false;

    private final c_2 onViewChangedNotifier_ = new c_2();

    public DailyFeedFooterViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public DailyFeedFooterViewGroup_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public DailyFeedFooterViewGroup_(Context context) {
        super(context);
        init_();
    }

    /**
     * onFinishInflate is called here by hand because a view created in code never gets that call
     * from a layout inflater.
     */
    public static DailyFeedFooterViewGroup build(Context context, AttributeSet attrs) {
        DailyFeedFooterViewGroup_ instance = new DailyFeedFooterViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static DailyFeedFooterViewGroup build(Context context, AttributeSet attrs, int defStyle) {
        DailyFeedFooterViewGroup_ instance = new DailyFeedFooterViewGroup_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static DailyFeedFooterViewGroup build(Context context) {
        DailyFeedFooterViewGroup_ instance = new DailyFeedFooterViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The returned value is handed back to c_2.a at the end of init_, bracketing the field
        // setup between the two calls.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        // pref must be set here because onAttachedToWindow reads it without a null check.
        pref = new SharedPreference_(getContext());
        c_2.a((b_2) this);
        mixpanelHelper = MixpanelHelper_.getInstance_(getContext());
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root adds the layout's children directly to the footer.
            inflate(getContext(), 2130903108, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        // The superclass call runs on every invocation, even when inflation was skipped.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // Each lookup is null-checked, so a layout lacking the view leaves that action unwired
        // instead of failing.
        View view_ = hasViews.findViewById(R.id.discover);
        if (view_!= null) {
            view_.setOnClickListener(new DailyFeedFooterViewGroup_$1(this));
        }
        view_ = hasViews.findViewById(R.id.share_lantania);
        if (view_!= null) {
            view_.setOnClickListener(new DailyFeedFooterViewGroup_$2(this));
        }
        // afterViews runs only after both listeners are set.
        afterViews();
    }

}
