/*
 * Holds a tabbed screen's coordinator root, ViewPager2, toolbar and TabLayout as final fields; it
 * has no inflate, so the caller supplies views that were already found.
 */
package app.databinding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabLayoutBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ViewPager2 viewPager;

    public final MaterialToolbar toolbar;

    public final TabLayout tabLayout;

    /**
     * The assignments below run in a different order from these parameters, which changes nothing
     * because each one writes its own final field.
     */
    public TabLayoutBinding(
            CoordinatorLayout root,
            ViewPager2 viewPager,
            MaterialToolbar toolbar,
            TabLayout tabLayout
    ) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
