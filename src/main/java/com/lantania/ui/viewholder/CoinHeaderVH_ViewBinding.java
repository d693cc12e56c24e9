/*
 * Assigns CoinHeaderVH's title field from the source view when constructed and clears it again on
 * unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CoinHeaderVH_ViewBinding implements Unbinder {
  private CoinHeaderVH target;

  @UiThread
  public CoinHeaderVH_ViewBinding(CoinHeaderVH target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, so a mismatched layout fails when
    // the binding is built.
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinHeaderVH target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
