/*
 * Extends the app's own TabLayout with a helper that adds a tab by its label. It overrides
 * setupLayout and the three tab-selection callbacks with empty bodies, so this class adds no
 * layout setup or selection handling of its own.
 */
package com.lantania.ui.profile.inner;

import android.content.Context;
import android.util.AttributeSet;

import com.lantania.ui.common.view.TabLayout;

public class ProfileTabLayout extends TabLayout {

  public ProfileTabLayout(Context context) {
    this(context, null);
  }

  public ProfileTabLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProfileTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void setupLayout() {

  }

  /**
   * Creates the tab through newTab() and appends it after the existing tabs.
   */
  public void addTab(String tabName) {
    addTab(newTab().setText(tabName));
  }

  @Override
  public void onTabSelected(Tab tab) {

  }

  @Override
  public void onTabUnselected(Tab tab) {

  }

  @Override
  public void onTabReselected(Tab tab) {

  }

}
