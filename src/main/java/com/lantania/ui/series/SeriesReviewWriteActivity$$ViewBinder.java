/*
 * Binds the review writer's toolbar, rating bar and text field onto the activity; each view is
 * required. The returned unbinder nulls those fields once.
 */
package com.lantania.ui.series;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class SeriesReviewWriteActivity$$ViewBinder<T extends SeriesReviewWriteActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Unbinder creation is kept in its own protected method, so a subclass can return an unbinder
    // that also clears extra fields.
    InnerUnbinder unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.rating, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating, "field 'ratingBar'", RatingBar.class);
    view = finder.findRequiredView(source, R.id.et_review, "field 'etReview'");
    target.etReview = finder.castView(view, R.id.et_review, "field 'etReview'", EditText.class);

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SeriesReviewWriteActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is a protected hook: a subclass can override it to clear more fields, calling this one
     * to null the three views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.ratingBar = null;
      target.etReview = null;
    }
  }
}
