/*
 * Binds and clears BaseFragment's optional listStateLayout field, looking it up in the given
 * source view.
 */
package com.lantania.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.view.ListStateLayout;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // A missing id yields null here rather than an exception, matching the @Nullable field.
    target.listStateLayout = Utils.findOptionalViewAsType(source, R.id.layout_list_state, "field 'listStateLayout'", ListStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // unbind works once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listStateLayout = null;
  }
}
