package ui.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View references for a tabbed pager. Every field is final.
 */
public final class TabPagerBinding implements a8.a_2 {

    public final ViewPager2 viewPager;

    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final View headerView;

    public final View footerView;

    /**
     * headerView and footerView are both plain View, so passing them swapped compiles unnoticed.
     */
    public TabPagerBinding(
            ConstraintLayout rootView,
            ViewPager2 viewPager,
            TabLayout tabLayout,
            View headerView,
            View footerView
    ) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
