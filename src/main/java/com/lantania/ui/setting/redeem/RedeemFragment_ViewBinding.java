/*
 * Finds the fragment's hint, code field and apply button in the inflated layout, assigns them to
 * its fields, and wires the button's click to onApplyButtonClicked. unbind reverses this: it nulls
 * the fields, detaches the click listener and then lets the base binding clear its own fields. A
 * second unbind throws.
 */
package com.lantania.ui.setting.redeem;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;
import com.lantania.ui.common.view.ProgressButton;

public class RedeemFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RedeemFragment target;

  /**
   * Kept so unbind can remove the click listener from the apply button.
   */
  private View view2131361889;

  @UiThread
  public RedeemFragment_ViewBinding(final RedeemFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint_promo_code, "field 'hint'", AppCompatTextView.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", AppCompatEditText.class);
    // A required lookup: a missing view fails here, and the description names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onApplyButtonClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", ProgressButton.class);
    view2131361889 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, on top of the enabled check in
    // onApplyButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedeemFragment target = this.target;
    // target also serves as the bound flag: it is null only after unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.hint = null;
    target.inputCode = null;
    target.btnApply = null;

    view2131361889.setOnClickListener(null);
    view2131361889 = null;

    super.unbind();
  }
}
