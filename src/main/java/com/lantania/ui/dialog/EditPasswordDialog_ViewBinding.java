/*
 * Binds the EditPasswordDialog's four input views from the inflated layout and routes clicks on
 * both the positive and negative buttons to buttonClicked, which tells them apart by view id. The
 * lookups use required-view helpers, which fail when a view id is missing or has another type.
 * unbind clears the dialog fields and click listeners and may be called only once.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class EditPasswordDialog_ViewBinding implements Unbinder {
  private EditPasswordDialog target;

  /**
   * Kept so unbind can remove the positive button's listener.
   */
  private View viewSource;

  private View viewSource1;

  @UiThread
  public EditPasswordDialog_ViewBinding(final EditPasswordDialog target, View source) {
    this.target = target;

    target.inputCurrentLayout = Utils.findRequiredViewAsType(source, R.id.layout_input_current, "field 'inputCurrentLayout'", TextInputLayout.class);
    target.inputNewLayout = Utils.findRequiredViewAsType(source, R.id.layout_input_new, "field 'inputNewLayout'", TextInputLayout.class);
    target.inputCurrent = Utils.findRequiredViewAsType(source, R.id.input_current, "field 'inputCurrent'", TextInputEditText.class);
    target.inputNew = Utils.findRequiredViewAsType(source, R.id.input_new, "field 'inputNew'", TextInputEditText.class);
    viewSource = Utils.findRequiredView(source, R.id.btn_positive, "method 'buttonClicked'");
    // A debouncing listener, so rapid repeated taps do not call buttonClicked several times.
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
    EditPasswordDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputCurrentLayout = null;
    target.inputNewLayout = null;
    target.inputCurrent = null;
    target.inputNew = null;

    // Removing the listeners drops their references to the dialog.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
