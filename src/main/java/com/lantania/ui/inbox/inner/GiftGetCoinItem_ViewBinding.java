/*
 * Finds the coin image, amount text and expiry text of a GiftGetCoinItem by id and assigns them to
 * its fields, then nulls them again on unbind. With one argument, the item is its own search root.
 */
package com.lantania.ui.inbox.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class GiftGetCoinItem_ViewBinding implements Unbinder {
  private GiftGetCoinItem target;

  @UiThread
  public GiftGetCoinItem_ViewBinding(GiftGetCoinItem target) {
    this(target, target);
  }

  @UiThread
  public GiftGetCoinItem_ViewBinding(GiftGetCoinItem target, View source) {
    this.target = target;

    // A missing view, or a view of another type, fails here with a message naming the field.
    target.coinImage = Utils.findRequiredViewAsType(source, R.id.img_gift_coins, "field 'coinImage'", ImageView.class);
    target.coinNum = Utils.findRequiredViewAsType(source, R.id.text_coin_num, "field 'coinNum'", TextView.class);
    target.expireDate = Utils.findRequiredViewAsType(source, R.id.expire_date, "field 'expireDate'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GiftGetCoinItem target = this.target;
    // Guards against a second unbind: target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinImage = null;
    target.coinNum = null;
    target.expireDate = null;
  }
}
