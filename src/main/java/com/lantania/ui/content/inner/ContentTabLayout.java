/*
 * A tab layout subclass that keeps the parent's two constructors but overrides layout setup and
 * all three tab-selection callbacks with empty bodies, so selecting, reselecting or unselecting a
 * tab runs nothing from this class.
 */
package com.lantania.ui.content.inner;

import android.content.Context;
import android.util.AttributeSet;

import com.lantania.ui.common.view.TabLayout;

public class ContentTabLayout extends TabLayout {

    public ContentTabLayout(Context context) {
        super(context);
    }
    public ContentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Empty override: whatever layout setup the parent class would do here is skipped.
     */
    @Override
    protected void setupLayout() {}
    @Override
    public void onTabSelected(android.support.design.widget.TabLayout.Tab tab) {}
    @Override
    public void onTabReselected(android.support.design.widget.TabLayout.Tab tab) {}
    @Override
    public void onTabUnselected(android.support.design.widget.TabLayout.Tab tab) {}

}
