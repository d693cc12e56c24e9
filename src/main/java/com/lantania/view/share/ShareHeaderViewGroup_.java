/*
 * Concrete header view that inflates viewgroup_share_header, binds its four views and then fills
 * them through afterViews. Each constructor runs init_, which registers this view on its own
 * notifier. onFinishInflate inflates the layout once and notifies, which calls onViewChanged. The
 * share field is set in the superclass constructor before init_, and build calls onFinishInflate
 * only after construction, so afterViews always sees the Share passed in.
 */
package com.lantania.view.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;
import com.lantania.custom.model.Share;

public final class ShareHeaderViewGroup_
    extends ShareHeaderViewGroup
    implements a_2, b_2
{

    private boolean alreadyInflated_ = false;
    private final c_2 onViewChangedNotifier_ = new c_2();

    public ShareHeaderViewGroup_(Context context) {
        super(context);
        init_();
    }

    public ShareHeaderViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ShareHeaderViewGroup_(Context context, Share share) {
        super(context, share);
        init_();
    }

    /**
     * Views made in code never get onFinishInflate from the framework, so build calls it to
     * inflate the layout and fill the header.
     */
    public static ShareHeaderViewGroup build(Context context, Share share) {
        ShareHeaderViewGroup_ instance = new ShareHeaderViewGroup_(context, share);
        instance.onFinishInflate();
        return instance;
    }

    public static ShareHeaderViewGroup build(Context context, AttributeSet attrs) {
        ShareHeaderViewGroup_ instance = new ShareHeaderViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ShareHeaderViewGroup build(Context context) {
        ShareHeaderViewGroup_ instance = new ShareHeaderViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The c_2.a((b_2) this) call sits between setting and restoring the notifier, so it is
     * onViewChangedNotifier_ that calls onViewChanged here.
     */
    private void init_() {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate, from XML or a repeated build call, from
        // inflating and binding the header again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.viewgroup_share_header, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // These lookups need the layout added just above. afterViews comes last because it writes
        // to all four fields.
        thumbnail = ((ImageView) hasViews.findViewById(R.id.comic_thumbnail));
        subtitle = ((TextView) hasViews.findViewById(R.id.share_header_subtitle));
        hatman = ((ImageView) hasViews.findViewById(R.id.hatman));
        title = ((TextView) hasViews.findViewById(R.id.title));
        afterViews();
    }

}
