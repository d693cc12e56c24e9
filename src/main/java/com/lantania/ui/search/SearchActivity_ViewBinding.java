/*
 * Binds SearchActivity's view fields after the base activity binding has bound its own, looking up
 * each id under the given source view. Unbinding runs in the opposite order: this class's fields
 * first, then the base class's.
 */
package com.lantania.ui.search;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;
import com.lantania.ui.search.inner.SearchTabLayout;

public class SearchActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit source, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'tabs'", SearchTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // container is bound as a plain View, so a view of any type with this id is accepted.
    target.container = Utils.findRequiredView(source, R.id.container_main, "field 'container'");
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before any field is touched.
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.tabs = null;
    target.pager = null;
    target.container = null;

    // super.unbind runs last, so the base binding clears its fields only after this class has
    // cleared its own.
    super.unbind();
  }
}
