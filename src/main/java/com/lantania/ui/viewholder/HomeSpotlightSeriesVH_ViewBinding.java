/*
 * Binds the six views of HomeSpotlightSeriesVH by id on creation and nulls them on unbind, so the
 * holder stops referencing them.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.ui.common.view.TapasRatingBar;

public class HomeSpotlightSeriesVH_ViewBinding implements Unbinder {
    private HomeSpotlightSeriesVH target;

    @UiThread
    public HomeSpotlightSeriesVH_ViewBinding(HomeSpotlightSeriesVH target, View source) {
        this.target = target;

        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'contentLayout'", ConstraintLayout.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RoundedImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.bar_rating, "field 'ratingBar'", TapasRatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSpotlightSeriesVH target = this.target;
        // Guards against a second unbind: the first clears the target reference, so a repeat call
        // throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the holder's ConstraintSet and background target are
        // left as they are.
        target.contentLayout = null;
        target.background = null;
        target.cover = null;
        target.title = null;
        target.description = null;
        target.ratingBar = null;
    }
}
