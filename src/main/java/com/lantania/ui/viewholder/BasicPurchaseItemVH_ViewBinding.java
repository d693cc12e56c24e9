/*
 * Binds the purchase tile's coin text, background image, label and price views from the source
 * view by id and type, and unbind clears them again. unbind nulls its own target first, so a
 * repeated call throws IllegalStateException instead of clearing twice.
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

public class BasicPurchaseItemVH_ViewBinding implements Unbinder {
  private BasicPurchaseItemVH target;

  @UiThread
  public BasicPurchaseItemVH_ViewBinding(BasicPurchaseItemVH target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail when the binding is
    // constructed.
    target.coinNum = Utils.findRequiredViewAsType(source, R.id.text_coin_num, "field 'coinNum'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'label'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicPurchaseItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinNum = null;
    target.background = null;
    target.label = null;
    target.price = null;
  }
}
