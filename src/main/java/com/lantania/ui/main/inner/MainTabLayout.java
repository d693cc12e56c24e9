/*
 * Tab bar that adds a home tab with a plain icon, plus library and inbox tabs whose custom
 * MainTabIconView carries a badge. updateTintColor colours every tab's drawable according to
 * whether that tab is selected. The badge views are kept in fields so callers can reach them
 * through the getters.
 */
package com.lantania.ui.main.inner;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lantania.R;
import com.lantania.ui.common.view.TabLayout;

public class MainTabLayout extends TabLayout {

    private MainTabIconView myPageIcon;
    private MainTabIconView inboxIcon;

    public MainTabLayout(Context context) {
        super(context);
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupLayout() {
        // The badge views are created once and reused if setupLayout runs again, and each badge
        // starts at zero.
        if (myPageIcon == null) {
            myPageIcon = new MainTabIconView(getContext());
            myPageIcon.setIcon(R.drawable.tab_library);
            myPageIcon.setBadgeNum(0);
        }

        if (inboxIcon == null) {
            inboxIcon = new MainTabIconView(getContext());
            inboxIcon.setIcon(R.drawable.tab_messages);
            inboxIcon.setBadgeNum(0);
        }

        // The tags are 0, 1 and 3 and are not positions; the order of these calls fixes the
        // positions as 0, 1 and 2.
        addTab(newTab().setTag(0).setIcon(R.drawable.tab_home));
        addTab(newTab().setTag(1).setCustomView(myPageIcon));
        addTab(newTab().setTag(3).setCustomView(inboxIcon));
        updateTintColor();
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

    @Override
    public void updateTintColor() {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            Drawable drawable = tab.getIcon();
            // Custom-view tabs have no tab icon, so the drawable is taken from the
            // MainTabIconView; the cast assumes that every tab without an icon holds one.
            if (drawable == null) {
                drawable = ((MainTabIconView) getTabAt(i).getCustomView()).getIcon();
            }
            // SRC_IN replaces the drawable's colours with a single tint: the selected colour for
            // the selected tab and the normal colour for the others, each read from its colour
            // list's default state.
            drawable.setColorFilter(i == getSelectedTabPosition() ? iconSelectedColor.getDefaultColor() : iconColor.getDefaultColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    public MainTabIconView getMyPageIcon() {
        return myPageIcon;
    }

    public MainTabIconView getInboxIcon() {
        return inboxIcon;
    }
}
