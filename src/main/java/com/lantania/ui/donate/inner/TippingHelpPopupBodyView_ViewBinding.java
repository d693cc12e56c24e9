/*
 * Fills in the seven annotated view fields of the popup body by looking each one up by id and
 * checking its type, then clears them again on unbind. A binding holds its target only until
 * unbind runs, after which any further unbind fails.
 */
package com.lantania.ui.donate.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class TippingHelpPopupBodyView_ViewBinding implements Unbinder {
  private TippingHelpPopupBodyView target;

  @UiThread
  public TippingHelpPopupBodyView_ViewBinding(TippingHelpPopupBodyView target) {
    // The view serves as its own lookup root, because its children were inflated directly into it.
    this(target, target);
  }

  @UiThread
  public TippingHelpPopupBodyView_ViewBinding(TippingHelpPopupBodyView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has a different type, so
    // a layout mismatch fails while binding.
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.available = Utils.findRequiredViewAsType(source, R.id.text_available_amount, "field 'available'", TextView.class);
    target.gift = Utils.findRequiredViewAsType(source, R.id.text_gift_amount, "field 'gift'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.text_total_amount, "field 'total'", TextView.class);
    target.transactionBtn = Utils.findRequiredViewAsType(source, R.id.btn_transaction_history, "field 'transactionBtn'", Button.class);
    target.helpBtn = Utils.findRequiredViewAsType(source, R.id.btn_help, "field 'helpBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TippingHelpPopupBodyView target = this.target;
    // The target reference is cleared first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its children once the bindings are
    // released.
    target.point = null;
    target.title = null;
    target.available = null;
    target.gift = null;
    target.total = null;
    target.transactionBtn = null;
    target.helpBtn = null;
  }
}
