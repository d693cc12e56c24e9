/*
 * Finds the cover, title, author, subscriber count, like count and rating views of a
 * SearchTapasSeriesVH row, writes them into its fields, and nulls them on unbind. The constructor
 * must run before bind reads any field. unbind may run only once, because target is cleared first
 * and a second call throws.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

/**
 * Binds six views, including the RatingBar that SearchLantaniaSeriesVH's layout lacks.
 */
public class SearchTapasSeriesVH_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder; it is null after unbind.
     */
    private SearchTapasSeriesVH target;

    @UiThread
    public SearchTapasSeriesVH_ViewBinding(SearchTapasSeriesVH target, View source) {
        this.target = target;

        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RoundedImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        target.subscriptionNum = Utils.findRequiredViewAsType(source, R.id.subscription_num, "field 'subscriptionNum'", TextView.class);
        target.likeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
        // A rating id that resolves to a view other than a RatingBar throws here.
        target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTapasSeriesVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.title = null;
        target.author = null;
        target.subscriptionNum = null;
        target.likeNum = null;
        target.rating = null;
    }
}
