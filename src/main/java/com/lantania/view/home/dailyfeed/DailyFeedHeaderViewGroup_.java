/*
 * Concrete daily feed header that inflates its layout into itself the first time onFinishInflate
 * runs. Unlike the footer, it injects no fields and wires no clicks, so init_ only passes
 * onViewChangedNotifier_ to c_2.a and then passes the returned value straight back. The build
 * methods let code create a header that is already inflated.
 */
package com.lantania.view.home.dailyfeed;

import android.content.Context;
import android.util.AttributeSet;

import c.a.a.d.a_2;
import c.a.a.d.c_2;

public final class DailyFeedHeaderViewGroup_
    extends DailyFeedHeaderViewGroup
    implements a_2
{

    /**
     * Stops a repeated onFinishInflate from adding the children a second time.
     */
    private boolean alreadyInflated_ = false;

    private final c_2 onViewChangedNotifier_ = new c_2();

    public DailyFeedHeaderViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public DailyFeedHeaderViewGroup_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public DailyFeedHeaderViewGroup_(Context context) {
        super(context);
        init_();
    }

    /**
     * A header made in code gets no onFinishInflate from an inflater, so build calls it to inflate
     * the content.
     */
    public static DailyFeedHeaderViewGroup build(Context context, AttributeSet attrs) {
        DailyFeedHeaderViewGroup_ instance = new DailyFeedHeaderViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static DailyFeedHeaderViewGroup build(Context context, AttributeSet attrs, int defStyle) {
        DailyFeedHeaderViewGroup_ instance = new DailyFeedHeaderViewGroup_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static DailyFeedHeaderViewGroup build(Context context) {
        DailyFeedHeaderViewGroup_ instance = new DailyFeedHeaderViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout's children are added with this view as their parent.
            inflate(getContext(), 2130903109, this);
            onViewChangedNotifier_.a((c.a.a.d.a_2) this);
        }
        // Runs even when inflation was skipped.
        super.onFinishInflate();
    }

}
