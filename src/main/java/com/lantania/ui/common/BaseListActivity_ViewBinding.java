/*
 * Binds the optional list-state view of a BaseListActivity on top of what the parent binding does,
 * and clears it again on unbind.
 */
package com.lantania.ui.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.view.ListStateLayout;

public class BaseListActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private BaseListActivity target;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    super(target, source);

    this.target = target;

    // If the tree has no R.id.layout_list_state view, the optional lookup leaves the field null
    // rather than throwing.
    target.listStateLayout = Utils.findOptionalViewAsType(source, R.id.layout_list_state, "field 'listStateLayout'", ListStateLayout.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listStateLayout = null;

    super.unbind();
  }
}
