package com.lantania.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.view.ListStateLayout;

/**
 * ButterKnife 8.2.1 binder of BaseListActivity, which the older list activities' $$ViewBinders
 * extend: after the presenter activity's views it binds the list's optional listStateLayout (null
 * when the layout lacks it).
 */
public class BaseListActivity$$ViewBinder<T extends BaseListActivity> extends BasePresenterActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view = finder.findOptionalView(source, R.id.layout_list_state);
    target.listStateLayout = finder.castView(view, R.id.layout_list_state, "field 'listStateLayout'", ListStateLayout.class);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaseListActivity> extends BasePresenterActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);
      target.listStateLayout = null;
    }
  }
}
