/*
 * Extends the list-activity binder. The superclass binds its own fields first and returns the
 * unbinder. This class then binds six required views and the optional pull-to-refresh layout onto
 * the category activity. Its InnerUnbinder clears the superclass fields first and then these
 * seven, so one unbind call releases every binding in the hierarchy.
 */
package com.lantania.ui.category;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.category.inner.CategoryHeader;
import com.lantania.ui.common.BaseListActivity$$ViewBinder;

public class BaseCategoryActivity$$ViewBinder<T extends BaseCategoryActivity> extends BaseListActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast relies on the superclass bind returning the unbinder made by createUnbinder, which
    // this class overrides to build its own InnerUnbinder.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    // Each required lookup reports the quoted field name when its id is absent from the layout.
    view = finder.findRequiredView(source, R.id.layout_appbar, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.layout_appbar, "field 'appBarLayout'", AppBarLayout.class);
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'", CategoryHeader.class);
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.toolbar_title, "field 'titleView'", TextView.class);
    // layout_ptr is optional; when the layout lacks it, refreshLayout can stay null, which is why
    // BaseCategoryActivity null-checks it before each use.
    view = finder.findOptionalView(source, R.id.layout_ptr);
    target.refreshLayout = finder.castView(view, R.id.layout_ptr, "field 'refreshLayout'", SwipeRefreshLayout.class);
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Overriding ensures the unbinder also clears this class's fields, not only the superclass
    // ones.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaseCategoryActivity> extends BaseListActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Superclass fields are cleared first, then the seven bound here.
      super.unbind(target);
      target.appBarLayout = null;
      target.collapsingToolbarLayout = null;
      target.header = null;
      target.toolbar = null;
      target.spinner = null;
      target.titleView = null;
      target.refreshLayout = null;
    }
  }
}
