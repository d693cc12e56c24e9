/*
 * Binds and releases the four views of a CoinShopHelpPopupBodyView by id, in the form
 * ButterKnife.bind uses. The constructor finds each view in source and assigns it to the target's
 * matching field, and unbind later nulls those fields.
 */
package com.lantania.ui.dialog.coinshop.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class CoinShopHelpPopupBodyView_ViewBinding implements Unbinder {
  private CoinShopHelpPopupBodyView target;

  @UiThread
  public CoinShopHelpPopupBodyView_ViewBinding(CoinShopHelpPopupBodyView target) {
    this(target, target);
  }

  @UiThread
  public CoinShopHelpPopupBodyView_ViewBinding(CoinShopHelpPopupBodyView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view has another type,
    // so the popup layout must contain all four ids.
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.transactionBtn = Utils.findRequiredViewAsType(source, R.id.btn_transaction_history, "field 'transactionBtn'", Button.class);
    target.helpBtn = Utils.findRequiredViewAsType(source, R.id.btn_help, "field 'helpBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinShopHelpPopupBodyView target = this.target;
    // Unbinding may run only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.point = null;
    target.title = null;
    target.transactionBtn = null;
    target.helpBtn = null;
  }
}
