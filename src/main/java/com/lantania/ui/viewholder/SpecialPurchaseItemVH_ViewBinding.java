/*
 * Assigns a SpecialPurchaseItemVH's background, coin count, label and price fields from views
 * found under the source view, and nulls them on unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SpecialPurchaseItemVH_ViewBinding implements Unbinder {
  private SpecialPurchaseItemVH target;

  @UiThread
  public SpecialPurchaseItemVH_ViewBinding(SpecialPurchaseItemVH target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view found has another
    // type.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.coinNum = Utils.findRequiredViewAsType(source, R.id.text_coin_num, "field 'coinNum'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'label'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialPurchaseItemVH target = this.target;
    // Unbind works only once; the stored target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.coinNum = null;
    target.label = null;
    target.price = null;
  }
}
