/*
 * Binds InboxFragment's swipe-refresh layout on top of the base fragment's bindings, and releases
 * it before handing off to the base unbind.
 */
package com.lantania.ui.inbox;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class InboxFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InboxFragment target;

  @UiThread
  public InboxFragment_ViewBinding(InboxFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be nulled first, so a repeated call hits the already-cleared
    // check while the field below is still cleared.
    InboxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;

    // The base unbind runs last, after this level's field is released.
    super.unbind();
  }
}
