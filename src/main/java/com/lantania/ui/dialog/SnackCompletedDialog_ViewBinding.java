/*
 * Binds SnackCompletedDialog's three text views and its OK button to an inflated layout, and
 * releases them in unbind, which may run only once.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class SnackCompletedDialog_ViewBinding implements Unbinder {
  private SnackCompletedDialog target;

  /**
   * Holds btn_ok, which has no field in the dialog, so unbind can remove its click listener.
   */
  private View view2131361920;

  @UiThread
  public SnackCompletedDialog_ViewBinding(final SnackCompletedDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'okButtonClicked'");
    view2131361920 = view;
    // The debounced listener ignores a click that follows another debounced click too closely, so
    // a double tap calls okButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SnackCompletedDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.author = null;

    view2131361920.setOnClickListener(null);
    view2131361920 = null;
  }
}
