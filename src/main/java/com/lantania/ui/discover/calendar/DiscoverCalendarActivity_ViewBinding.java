/*
 * Binds the activity's toolbar, tab layout and pager fields to views by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view. Either constructor fails
 * if a required view is missing or has the wrong type.
 */
package com.lantania.ui.discover.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class DiscoverCalendarActivity_ViewBinding implements Unbinder {
  private DiscoverCalendarActivity target;

  @UiThread
  public DiscoverCalendarActivity_ViewBinding(DiscoverCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverCalendarActivity_ViewBinding(DiscoverCalendarActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverCalendarActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.toolbar = null;
    target.tabLayout = null;
    target.pager = null;
  }
}
