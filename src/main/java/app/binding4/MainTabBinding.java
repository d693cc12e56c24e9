package app.binding4;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the tab screen's views; the coordinator layout is the root.
 */
public final class MainTabBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;

    /**
     * Constructor order differs from field order: toolbar comes before tabLayout.
     */
    public MainTabBinding(CoordinatorLayout rootView, ViewPager2 viewPager, MaterialToolbar toolbar, TabLayout tabLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
