/*
 * Assigns CoinHistoryVH's three amount TextViews from the source view when constructed and sets
 * all three to null on unbind. Each lookup must find a TextView under its id, or construction
 * throws.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class CoinHistoryVH_ViewBinding implements Unbinder {
  private CoinHistoryVH target;

  @UiThread
  public CoinHistoryVH_ViewBinding(CoinHistoryVH target, View source) {
    this.target = target;

    // The description strings only name the field in the exception thrown when a view is missing
    // or has the wrong type.
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountText'", TextView.class);
    target.amountPaid = Utils.findRequiredViewAsType(source, R.id.amount_paid, "field 'amountPaid'", TextView.class);
    target.amountGift = Utils.findRequiredViewAsType(source, R.id.amount_gift, "field 'amountGift'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinHistoryVH target = this.target;
    // A second unbind throws, because the first clears target before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountText = null;
    target.amountPaid = null;
    target.amountGift = null;
  }
}
