/*
 * Subclass of the app's TabLayout that gives setupLayout and all three tab-selection callbacks
 * empty bodies. Because none of these call super, only the constructors reach the parent.
 */
package com.lantania.ui.series.inner;

import android.content.Context;
import android.util.AttributeSet;

import com.lantania.ui.common.view.TabLayout;

public class SeriesDescTabLayout extends TabLayout {

    public SeriesDescTabLayout(Context context) {
        this(context, null);
    }

    public SeriesDescTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeriesDescTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    public void onTabSelected(android.support.design.widget.TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(android.support.design.widget.TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(android.support.design.widget.TabLayout.Tab tab) {

    }
}
