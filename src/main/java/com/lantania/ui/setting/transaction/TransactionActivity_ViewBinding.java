/*
 * Binds the toolbar view on top of the base list binding and clears it again on unbind.
 */
package com.lantania.ui.setting.transaction;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseListActivity_ViewBinding;

public class TransactionActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private TransactionActivity target;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    // With no source view given, lookups search the whole window from its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TransactionActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
