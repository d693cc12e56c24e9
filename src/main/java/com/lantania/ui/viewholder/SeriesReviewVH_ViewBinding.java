/*
 * Binds the five views of a review row (user thumbnail, name, date, rating bar, body) onto
 * SeriesReviewVH's fields by id, throwing if any is missing or of another type. unbind nulls them
 * so the holder stops referencing the views.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SeriesReviewVH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private SeriesReviewVH target;

  @UiThread
  public SeriesReviewVH_ViewBinding(SeriesReviewVH target, View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb_user, "field 'thumb'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesReviewVH target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.userName = null;
    target.date = null;
    target.ratingBar = null;
    target.body = null;
  }
}
