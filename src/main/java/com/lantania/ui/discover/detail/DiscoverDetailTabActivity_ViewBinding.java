/*
 * Binds the toolbar, app bar, tab strip, pager and progress layout of a DiscoverDetailTabActivity
 * to its fields. The one-argument constructor searches the window's decor view, and the
 * two-argument form searches a given root. unbind nulls the stored target and every bound field,
 * so the activity no longer holds those views afterwards.
 */
package com.lantania.ui.discover.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class DiscoverDetailTabActivity_ViewBinding implements Unbinder {
  private DiscoverDetailTabActivity target;

  @UiThread
  public DiscoverDetailTabActivity_ViewBinding(DiscoverDetailTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverDetailTabActivity_ViewBinding(DiscoverDetailTabActivity target, View source) {
    this.target = target;

    // Each lookup is required; a missing id or a view of the wrong type makes Utils throw an error
    // naming the field, so the layout must contain all five views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'appbarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'loadingLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverDetailTabActivity target = this.target;
    // The target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appbarLayout = null;
    target.tabLayout = null;
    target.pager = null;
    target.loadingLayout = null;
  }
}
