/*
 * Holds the four views of the fragment_inbox layout: a CoordinatorLayout root with a ViewPager2, a
 * TabLayout and a MaterialToolbar. inflate looks them up once by id, and getRoot returns the
 * CoordinatorLayout.
 */
package app.binding4;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

public final class MainTabBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;

    /**
     * Parameters run viewPager, toolbar, tabLayout, an order that differs from the fields; inflate
     * passes them in this parameter order.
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

    /** The inbox tab's layout (fragment_inbox): toolbar and tabs over the pages. */
    public static MainTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which the CoordinatorLayout
        // cast needs. Attaching afterwards with addView requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MainTabBinding((CoordinatorLayout) root, root.findViewById(R.id.viewPager), root.findViewById(R.id.toolbar), root.findViewById(R.id.tabs));
    }
}
