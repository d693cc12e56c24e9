package com.lantania.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;
import com.lantania.ui.common.view.ListStateLayout;

/**
 * ButterKnife 8.2.1 binder of BasePresenterActivity, which the older activities' $$ViewBinders extend: binds
 * the optional listStateLayout (null when the layout lacks it) and makes the unbinder that they
 * extend.
 */
public class BasePresenterActivity$$ViewBinder<T extends BasePresenterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view = finder.findOptionalView(source, R.id.layout_list_state);
    target.listStateLayout = finder.castView(view, R.id.layout_list_state, "field 'listStateLayout'", ListStateLayout.class);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BasePresenterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listStateLayout = null;
    }
  }
}
