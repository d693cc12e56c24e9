/*
 * Binds the review fragment's rating count text, rating bar and write-review button from a view
 * source, after the base fragment binder has bound its own views. The button also gets a click
 * listener that calls writeReviewButtonClicked. The returned unbinder keeps the button view so
 * unbinding can detach that listener, after the base unbinder has cleared its own fields.
 */
package com.lantania.ui.series;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;

public class SeriesReviewFragment$$ViewBinder<T extends SeriesReviewFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast depends on super.bind returning the unbinder that createUnbinder below makes, which
    // is this subclass's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_rating_num, "field 'ratingNum'");
    target.ratingNum = finder.castView(view, R.id.text_rating_num, "field 'ratingNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.rating_total, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_total, "field 'ratingBar'", RatingBar.class);
    view = finder.findRequiredView(source, R.id.btn_write_review, "field 'writeReviewButton' and method 'writeReviewButtonClicked'");
    target.writeReviewButton = finder.castView(view, R.id.btn_write_review, "field 'writeReviewButton'", Button.class);
    // The raw view is kept on the unbinder because unbind nulls target.writeReviewButton and still
    // needs the view to clear its listener.
    unbinder.writeReviewButtonView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled, so a double tap opens the writer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeReviewButtonClicked(p0);
      }
    });

    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SeriesReviewFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    View writeReviewButtonView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);

      target.ratingNum = null;
      target.ratingBar = null;
      // The anonymous listener captures the fragment, so clearing it keeps the view from holding
      // the fragment after unbinding.
      writeReviewButtonView.setOnClickListener(null);
      target.writeReviewButton = null;
    }
  }
}
