/*
 * Connects the tip activity's fields to views in its layout and sends save-button clicks to
 * onSaveAmountButtonClicked. Each lookup is required, so a missing or wrongly typed view throws
 * during binding. The save button is kept in a field so unbind can remove its click listener after
 * clearing the activity's fields. unbind can run only once.
 */
package com.lantania.ui.donate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class CustomTipAmountActivity_ViewBinding implements Unbinder {
  private CustomTipAmountActivity target;

  /**
   * Holds the save button so unbind can remove its listener.
   */
  private View view2131361928;

  @UiThread
  public CustomTipAmountActivity_ViewBinding(CustomTipAmountActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomTipAmountActivity_ViewBinding(final CustomTipAmountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.msg, "field 'message'", TextView.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", EditText.class);
    // Looked up once as a plain View, so it serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_save_amount, "field 'saveAmountBtn' and method 'onSaveAmountButtonClicked'");
    target.saveAmountBtn = Utils.castView(view, R.id.btn_save_amount, "field 'saveAmountBtn'", Button.class);
    view2131361928 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAmountButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTipAmountActivity target = this.target;
    // target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.message = null;
    target.inputAmount = null;
    target.saveAmountBtn = null;

    // Removing the listener drops its captured reference to the activity.
    view2131361928.setOnClickListener(null);
    view2131361928 = null;
  }
}
