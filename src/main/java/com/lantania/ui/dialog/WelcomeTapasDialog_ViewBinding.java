/*
 * Binds the description text and coin bar of WelcomeTapasDialog and routes the OK button to
 * onBtnOkClicked through a debouncing listener. unbind nulls both fields, removes the listener,
 * and throws if called a second time.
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
import com.lantania.ui.common.view.TapasCoinBar;

public class WelcomeTapasDialog_ViewBinding implements Unbinder {
  private WelcomeTapasDialog target;

  /**
   * Holds the OK button so that unbind can detach its listener.
   */
  private View view7f0a0080;

  @UiThread
  public WelcomeTapasDialog_ViewBinding(final WelcomeTapasDialog target, View source) {
    this.target = target;

    View view;
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
    target.coinBar = Utils.findRequiredViewAsType(source, R.id.bar_coin, "field 'coinBar'", TapasCoinBar.class);
    // The OK button is needed only for its click, so no field receives it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnOkClicked'");
    view7f0a0080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeTapasDialog target = this.target;
    // target is set to null right after this check, so the check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDescription = null;
    target.coinBar = null;

    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
  }
}
