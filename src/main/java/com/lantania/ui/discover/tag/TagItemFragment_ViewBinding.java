/*
 * Binds the tag fragment's pull-to-refresh layout after the base discover fragment's bindings are
 * made, and clears it before the base bindings on unbind.
 */
package com.lantania.ui.discover.tag;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.discover.detail.BaseDiscoverFragment_ViewBinding;

public class TagItemFragment_ViewBinding extends BaseDiscoverFragment_ViewBinding {
  private TagItemFragment target;

  @UiThread
  public TagItemFragment_ViewBinding(TagItemFragment target, View source) {
    // Base bindings are made first, then the subclass field.
    super(target, source);

    this.target = target;

    // Throws if R.id.layout_ptr is missing from the view or is not a SwipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TagItemFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
