package app.collection.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lantania.ui.recyclerview.NestedScrollableHost;

/**
 * Big-banner container row: the banner pager in its nested-scroll host and the page counter
 * texts. Built by hand in app.resources6.BigBannerContainerHolder; getRoot returns the layout.
 */
public final class PagerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView currentPositionTextView;
    public final TextView totalSizeTextView;
    public final ViewPager2 viewPager;
    public final NestedScrollableHost viewPagerContainer;

    public PagerBinding(ConstraintLayout root, TextView currentPositionTextView, TextView totalSizeTextView,
            ViewPager2 viewPager, NestedScrollableHost viewPagerContainer) {
        this.root = root;
        this.currentPositionTextView = currentPositionTextView;
        this.totalSizeTextView = totalSizeTextView;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
