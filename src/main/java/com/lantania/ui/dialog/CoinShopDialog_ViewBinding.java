/*
 * Binds the dialog's title, description and recycler view from the inflated layout. Each view is
 * required: Utils.findRequiredViewAsType fails if the id is missing or has another type. unbind
 * nulls those fields and then lets the base binding clear its own. A second unbind throws
 * IllegalStateException, because the target reference is cleared on the first call.
 */
package com.lantania.ui.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class CoinShopDialog_ViewBinding extends BaseFragment_ViewBinding {
  private CoinShopDialog target;

  @UiThread
  public CoinShopDialog_ViewBinding(CoinShopDialog target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoinShopDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.recyclerView = null;

    super.unbind();
  }
}
