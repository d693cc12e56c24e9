/*
 * Binds `swipeRefreshLayout` to the view with id `layout_ptr` when constructed, and clears it in
 * `unbind` before the base binding unbinds.
 */
package com.lantania.ui.discover.detail;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class BaseDiscoverFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseDiscoverFragment target;

  @UiThread
  public BaseDiscoverFragment_ViewBinding(BaseDiscoverFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout lacks this id or the view is not a SwipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseDiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second `unbind` throw instead of clearing twice.
    this.target = null;

    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
