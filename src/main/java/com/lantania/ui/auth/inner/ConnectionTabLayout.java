/*
 * Tab strip with two fixed text tabs: "Sign up" at index 0 and "Log in" at index 1. It builds
 * itself through the TabLayout base and does nothing itself on tab events.
 */
package com.lantania.ui.auth.inner;

import android.content.Context;
import android.util.AttributeSet;

import com.lantania.ui.common.view.TabLayout;

public class ConnectionTabLayout extends TabLayout {

    public ConnectionTabLayout(Context context) {
        // Both shorter constructors chain down to the three-argument one, passing null attributes
        // and style 0.
        this(context, null);
    }

    public ConnectionTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConnectionTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupLayout() {
        addTab(newTab().setText("Sign up"));
        addTab(newTab().setText("Log in"));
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
