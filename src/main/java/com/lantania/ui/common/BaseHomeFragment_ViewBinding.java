/*
 * Extends the base binding to also bind BaseHomeFragment's optional refreshLayout from the source
 * view.
 */
package com.lantania.ui.common;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;

public class BaseHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseHomeFragment target;

  @UiThread
  public BaseHomeFragment_ViewBinding(BaseHomeFragment target, View source) {
    // The superclass constructor runs first, so listStateLayout is bound before refreshLayout.
    super(target, source);
    this.target = target;

    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.layout_ptr, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This binding's field is cleared before super.unbind clears listStateLayout. Each level
    // checks its own target, so each throws on a repeated call.
    target.refreshLayout = null;

    super.unbind();
  }
}
