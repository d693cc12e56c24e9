/*
 * Binds the toolbar, tab layout and pager of a SignUpLogInActivity from its view tree and clears
 * them again in unbind; with no click handlers, unbind only nulls the fields before the base
 * unbind.
 */
package com.lantania.ui.auth;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;

public class SignUpLogInActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private SignUpLogInActivity target;

  @UiThread
  public SignUpLogInActivity_ViewBinding(SignUpLogInActivity target) {
    // The decor view serves as the lookup root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpLogInActivity_ViewBinding(SignUpLogInActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SignUpLogInActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.pager = null;

    super.unbind();
  }
}
