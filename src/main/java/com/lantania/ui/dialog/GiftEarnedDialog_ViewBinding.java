/*
 * Connects GiftEarnedDialog to its views through Butterknife. The constructor looks up each view
 * by id in the inflated layout, assigns it to the dialog's fields, and attaches a debounced click
 * listener that calls btnOkClicked. unbind reverses this, clearing the fields and the listener so
 * the dialog no longer holds its views.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class GiftEarnedDialog_ViewBinding implements Unbinder {
  private GiftEarnedDialog target;

  private View btnOkView;

  @UiThread
  public GiftEarnedDialog_ViewBinding(final GiftEarnedDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type; the quoted names
    // appear only in that error message.
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'text2'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'icon'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'amount'", TextView.class);
    // The button is also kept in btnOkView so unbind can detach its listener after target.btnOk
    // has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'btnOkClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap calls btnOkClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftEarnedDialog target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text1 = null;
    target.text2 = null;
    target.icon = null;
    target.amount = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
