/*
 * Assigns CoinTransactionVH's five TextViews from the source view when constructed and sets them
 * to null on unbind. The layout must contain every one of these ids as a TextView, or construction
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

public class CoinTransactionVH_ViewBinding implements Unbinder {
  private CoinTransactionVH target;

  @UiThread
  public CoinTransactionVH_ViewBinding(CoinTransactionVH target, View source) {
    this.target = target;

    // Each description string only names the field in the exception thrown when a view is missing
    // or has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.expireDate = Utils.findRequiredViewAsType(source, R.id.date_expire, "field 'expireDate'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinTransactionVH target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the holder no longer keeps references to the views.
    target.title = null;
    target.amount = null;
    target.date = null;
    target.expireDate = null;
    target.label = null;
  }
}
