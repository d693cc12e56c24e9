/*
 * ButterKnife binding for ProfileActivity. The constructor finds each required view in the source
 * hierarchy, assigns it to the activity's fields and attaches debounced click listeners that
 * forward to activity methods; unbind reverses all of this. The four clicked views are kept in
 * fields here only so unbind can detach their listeners, while the superclass binding handles the
 * base activity's views. A binding can be unbound once; a second unbind throws.
 */
package com.lantania.ui.profile;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;
import com.lantania.ui.profile.inner.ProfileHeader;
import com.lantania.ui.profile.inner.ProfileTabLayout;

public class ProfileActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private ProfileActivity target;

  private View btnEditView;
  private View textDescView;
  private View btnTippingView;
  private View tipperNumView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // With no explicit source, the window's decor view is searched, so the whole activity layout
    // is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The superclass binds its own views first, before this class assigns the profile fields.
    super(target, source);

    this.target = target;

    // A missing view or one of the wrong type fails here with an error naming the quoted field,
    // rather than leaving the field null.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ProfileHeader.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_profile, "field 'tabLayout'", ProfileTabLayout.class);
    View view;
    // btn_edit is both a field and a click target, so it is looked up once, cast to TextView and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onEditButtonClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    btnEditView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditButtonClicked();
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'progressLayout'", ViewGroup.class);
    // text_desc has no field, only a listener; the clicked view is passed through to
    // showProfileDetail.
    view = Utils.findRequiredView(source, R.id.text_desc, "method 'showProfileDetail'");
    textDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProfileDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tipping, "method 'showTipping'");
    btnTippingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTipping();
      }
    });
    view = Utils.findRequiredView(source, R.id.tipper_num, "method 'showTipperList'");
    tipperNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTipperList();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.btnEdit = null;
    target.pager = null;
    target.progressLayout = null;

    // Listeners are detached because each one captures the activity; clearing them and the view
    // references stops those views from keeping the activity reachable.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    textDescView.setOnClickListener(null);
    textDescView = null;
    btnTippingView.setOnClickListener(null);
    btnTippingView = null;
    tipperNumView.setOnClickListener(null);
    tipperNumView = null;

    // The superclass unbinds last, after this class's references are cleared.
    super.unbind();
  }
}
