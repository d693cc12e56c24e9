/*
 * View binding for the fragment_home_subtab layout: a ConstraintLayout root holding a ViewPager2,
 * the sub-tab TabLayout and header and footer views. The static inflate builds the views and looks
 * each child up by id.
 */
package ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {

    public final ViewPager2 viewPager;

    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final View headerView;

    public final View footerView;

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

    /** The fragment_home_subtab layout (HomeSubTabFragment's pager of sub-tabs). */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root is returned as is, and then adds it by hand only
        // when asked. This means a null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(com.lantania.R.layout.fragment_home_subtab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a ConstraintLayout or the cast throws. Any id missing from the layout
        // makes findViewById return null for that field.
        return new TabPagerBinding((ConstraintLayout) root, root.findViewById(com.lantania.R.id.viewPager),
                root.findViewById(com.lantania.R.id.subtabLayout), root.findViewById(com.lantania.R.id.headerView),
                root.findViewById(com.lantania.R.id.footerView));
    }
}
