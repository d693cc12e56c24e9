/*
 * Connects a RateMeDialog's yes and no buttons to its positive and negative handlers. The clicked
 * view is passed along so the dialog can record its id. unbind detaches both listeners and may run
 * only once.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class RateMeDialog_ViewBinding implements Unbinder {
  private RateMeDialog target;

  private View yesButtonView;

  private View noButtonView;

  @UiThread
  public RateMeDialog_ViewBinding(final RateMeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onPositiveButtonClicked'");
    yesButtonView = view;
    // Debounced: a tap is ignored while an earlier click is still being handled, so a double tap
    // does not answer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNegativeButtonClicked'");
    noButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    yesButtonView.setOnClickListener(null);
    yesButtonView = null;
    noButtonView.setOnClickListener(null);
    noButtonView = null;
  }
}
