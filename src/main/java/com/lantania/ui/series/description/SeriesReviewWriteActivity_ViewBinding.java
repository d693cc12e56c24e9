/*
 * Binds the activity's toolbar, rating bar and review text field to views in its layout, and
 * unbind clears them again. The one-argument constructor searches the window's decor view, which
 * holds the activity's whole view tree.
 */
package com.lantania.ui.series.description;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SeriesReviewWriteActivity_ViewBinding
  implements Unbinder
{
  private SeriesReviewWriteActivity target;
  
  @UiThread
  public SeriesReviewWriteActivity_ViewBinding(SeriesReviewWriteActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public SeriesReviewWriteActivity_ViewBinding(SeriesReviewWriteActivity target, View view)
  {
    this.target = target;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change fails when binding rather than later.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ratingBar = Utils.findRequiredViewAsType(view, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.etReview = Utils.findRequiredViewAsType(view, R.id.et_review, "field 'etReview'", EditText.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    SeriesReviewWriteActivity target = this.target;
    if (target == null) {
      // A second unbind throws, because target is cleared the first time.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before the fields are nulled, so the binding no longer holds
    // the activity.
    this.target = null;
    target.toolbar = null;
    target.ratingBar = null;
    target.etReview = null;
  }
}
