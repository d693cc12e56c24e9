/*
 * Binds the forgot-password dialog's input layout and routes clicks on both the positive and
 * negative buttons to buttonClicked, which switches on the clicked view's id. unbind clears the
 * layout field and both listeners, and throws IllegalStateException on a second call.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class ForgotPasswordDialog_ViewBinding implements Unbinder {
  private ForgotPasswordDialog target;

  private View viewSource;

  /**
   * A separate reference for the negative button, so unbind can detach its listener as well.
   */
  private View viewSource1;

  @UiThread
  public ForgotPasswordDialog_ViewBinding(final ForgotPasswordDialog target, View source) {
    this.target = target;

    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'textInputLayout'", TextInputLayout.class);
    viewSource = Utils.findRequiredView(source, R.id.btn_positive, "method 'buttonClicked'");
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClicked(p0);
      }
    });
    viewSource1 = Utils.findRequiredView(source, R.id.btn_negative, "method 'buttonClicked'");
    viewSource1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;

    // Detaching the listeners drops their references to the dialog.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
