/*
 * Binds the rating text, rating bar and write-review button of a SeriesReviewFragment from a root
 * view, and wires the button's clicks to writeReviewButtonClicked through a debounced listener.
 * unbind reverses this once: it clears the fields and the listener, then lets
 * BaseFragment_ViewBinding clear its own part.
 */
package com.lantania.ui.series.description;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class SeriesReviewFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SeriesReviewFragment target;

  /**
   * Keeps the button view so that unbind can still remove its click listener after the fragment's
   * field is cleared.
   */
  private View view2131361945;

  @UiThread
  public SeriesReviewFragment_ViewBinding(final SeriesReviewFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and names the field
    // in the message.
    target.ratingNum = Utils.findRequiredViewAsType(source, R.id.text_rating_num, "field 'ratingNum'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_total, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.btn_write_review, "field 'writeReviewButton' and method 'writeReviewButtonClicked'");
    target.writeReviewButton = Utils.castView(view, R.id.btn_write_review, "field 'writeReviewButton'", Button.class);
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.writeReviewButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SeriesReviewFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingNum = null;
    target.ratingBar = null;
    target.writeReviewButton = null;

    view2131361945.setOnClickListener(null);
    view2131361945 = null;

    super.unbind();
  }
}
