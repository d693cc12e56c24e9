/*
 * Connects a CoinAmountButtonGroup to its inflated layout. The constructor looks up each required
 * view, fills the fragment's btnClose, btnGroup and amountButtonList fields, and attaches click
 * listeners that forward to the fragment's handler methods. unbind reverses this by nulling those
 * fields and removing every listener, and it may run only once per binding. The view references
 * held here exist so that unbind can detach the listeners.
 */
package com.lantania.ui.donate.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class CoinAmountButtonGroup_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private CoinAmountButtonGroup target;

  private View btnCloseView;
  private View btnAmount1View;
  private View btnAmount2View;
  private View btnAmount3View;
  private View btnAmount4View;
  private View btnAmountOtherView;

  /**
   * If any of these ids is missing from source, findRequiredView or findRequiredViewAsType throws
   * with the field or method name in the message, so a bad layout fails when bound rather than on
   * first click.
   */
  @UiThread
  public CoinAmountButtonGroup_ViewBinding(final CoinAmountButtonGroup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tipamount_close, "field 'btnClose' and method 'onCloseButtonClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_tipamount_close, "field 'btnClose'", Button.class);
    btnCloseView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before its reset
    // from the first click has run, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_amount1, "method 'onDefaultAmountButtonClicked'");
    btnAmount1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked View to the RadioButton parameter so the handler can read
        // that button's label.
        target.onDefaultAmountButtonClicked(Utils.castParam(p0, "doClick", 0, "onDefaultAmountButtonClicked", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_amount2, "method 'onDefaultAmountButtonClicked'");
    btnAmount2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDefaultAmountButtonClicked(Utils.castParam(p0, "doClick", 0, "onDefaultAmountButtonClicked", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_amount3, "method 'onDefaultAmountButtonClicked'");
    btnAmount3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDefaultAmountButtonClicked(Utils.castParam(p0, "doClick", 0, "onDefaultAmountButtonClicked", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_amount4, "method 'onDefaultAmountButtonClicked'");
    btnAmount4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDefaultAmountButtonClicked(Utils.castParam(p0, "doClick", 0, "onDefaultAmountButtonClicked", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_amount_other, "method 'onOtherAmountButtonClicked'");
    btnAmountOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherAmountButtonClicked();
      }
    });
    // The five buttons are looked up again for the list, in the order the fragment relies on: the
    // four presets first, then the other-amount button last.
    target.amountButtonList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.btn_amount1, "field 'amountButtonList'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_amount2, "field 'amountButtonList'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_amount3, "field 'amountButtonList'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_amount4, "field 'amountButtonList'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_amount_other, "field 'amountButtonList'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinAmountButtonGroup target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnGroup = null;
    target.amountButtonList = null;

    // Listeners are cleared before the view references are dropped, because each anonymous
    // listener captures the fragment.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnAmount1View.setOnClickListener(null);
    btnAmount1View = null;
    btnAmount2View.setOnClickListener(null);
    btnAmount2View = null;
    btnAmount3View.setOnClickListener(null);
    btnAmount3View = null;
    btnAmount4View.setOnClickListener(null);
    btnAmount4View = null;
    btnAmountOtherView.setOnClickListener(null);
    btnAmountOtherView = null;
  }
}
