/*
 * Binds MainActivity's drawer, toolbar, tabs, bottom bar and offline bar to views under a root
 * view, and wires the library-filter view to open its dialog. unbind reverses this once, clearing
 * each field and the listener before handing over to the parent drawer binding.
 */
package com.lantania.ui.main;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseDrawerActivity_ViewBinding;
import com.lantania.ui.common.bottombar.BottomNavigationBar;

public class MainActivity_ViewBinding extends BaseDrawerActivity_ViewBinding {
  private MainActivity target;

  private View libraryFilterView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Activity form: searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type throws with the quoted field
    // name.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tabs'", TabLayout.class);
    target.toolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbar_logo, "field 'toolbarLogo'", ImageView.class);
    // A single view serves the libraryFilter field and the click handler; it is also kept in
    // libraryFilterView for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_library_filter, "field 'libraryFilter' and method 'showLibraryFilterDialog'");
    target.libraryFilter = Utils.castView(view, R.id.toolbar_library_filter, "field 'libraryFilter'", TextView.class);
    libraryFilterView = view;
    // Debouncing drops clicks that arrive right after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLibraryFilterDialog();
      }
    });
    target.bottombar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'bottombar'", BottomNavigationBar.class);
    target.offlineBar = Utils.findRequiredViewAsType(source, R.id.offlineBar, "field 'offlineBar'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.tabs = null;
    target.toolbarLogo = null;
    target.libraryFilter = null;
    target.bottombar = null;
    target.offlineBar = null;

    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the activity.
    libraryFilterView.setOnClickListener(null);
    libraryFilterView = null;

    super.unbind();
  }
}
