/*
 * Looks up the optional list-state view in an activity's view tree, stores it in listStateLayout,
 * and clears that field on unbind.
 */
package com.lantania.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.view.ListStateLayout;

public class BasePresenterActivity_ViewBinding implements Unbinder {
  private BasePresenterActivity target;

  @UiThread
  public BasePresenterActivity_ViewBinding(BasePresenterActivity target) {
    // With no view given, the search starts from the window's decor view, which covers the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePresenterActivity_ViewBinding(BasePresenterActivity target, View source) {
    this.target = target;

    target.listStateLayout = Utils.findOptionalViewAsType(source, R.id.layout_list_state, "field 'listStateLayout'", ListStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePresenterActivity target = this.target;
    // Subclass bindings clear their own fields and then call this method; a second call throws
    // because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listStateLayout = null;
  }
}
