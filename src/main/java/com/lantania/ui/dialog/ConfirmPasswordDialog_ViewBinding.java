/*
 * Connects ConfirmPasswordDialog's layout to its input field and two button handlers when
 * constructed, using debounced click listeners. unbind detaches the listeners and clears the
 * references, and may run only once.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class ConfirmPasswordDialog_ViewBinding implements Unbinder {
  private ConfirmPasswordDialog target;

  /**
   * The button views are kept so unbind can remove their listeners.
   */
  private View view2131361921;

  private View view2131361918;

  @UiThread
  public ConfirmPasswordDialog_ViewBinding(ConfirmPasswordDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the view.
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input, "field 'inputPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_positive, "method 'onSaveButtonClicked'");
    view2131361921 = view;
    // The debouncing listener filters out rapid repeated clicks, so the save callback does not
    // fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_negative, "method 'onNotNowButtonClicked'");
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNotNowButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of clearing things twice.
    this.target = null;

    target.inputPassword = null;

    view2131361921.setOnClickListener(null);
    view2131361921 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
