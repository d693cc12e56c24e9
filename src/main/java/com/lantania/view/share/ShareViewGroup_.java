/*
 * Concrete share row that inflates viewgroup_share into itself, binds logo and appTitle, then
 * calls afterViews. Every constructor runs init_, which registers this row on its own notifier
 * between setting and restoring it. onFinishInflate inflates once and notifies, which leads to
 * onViewChanged. The ResolveInfo is stored by the superclass constructor before init_ runs, so
 * afterViews can fill the row during build.
 */
package com.lantania.view.share;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;

public final class ShareViewGroup_
    extends ShareViewGroup
    implements a_2, b_2
{

    private boolean alreadyInflated_ = false;
    private final c_2 onViewChangedNotifier_ = new c_2();

    public ShareViewGroup_(Context context) {
        super(context);
        init_();
    }

    public ShareViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ShareViewGroup_(Context context, ResolveInfo resolveInfo) {
        super(context, resolveInfo);
        init_();
    }

    /**
     * build calls onFinishInflate directly because rows made in code do not get it from the
     * framework. The returned row is already filled when a ResolveInfo is given.
     */
    public static ShareViewGroup build(Context context, ResolveInfo resolveInfo) {
        ShareViewGroup_ instance = new ShareViewGroup_(context, resolveInfo);
        instance.onFinishInflate();
        return instance;
    }

    public static ShareViewGroup build(Context context, AttributeSet attrs) {
        ShareViewGroup_ instance = new ShareViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ShareViewGroup build(Context context) {
        ShareViewGroup_ instance = new ShareViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // alreadyInflated_ keeps repeated onFinishInflate calls from inflating the row again and
        // from running afterViews again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.viewgroup_share, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // Both fields must be set before afterViews, because update writes to logo and appTitle.
        logo = ((ImageView) hasViews.findViewById(R.id.application_logo));
        appTitle = ((TextView) hasViews.findViewById(R.id.application_title));
        afterViews();
    }

}
