/*
 * View binding for the collection screen. Its root is a CoordinatorLayout that holds the app bar,
 * tabs, swipe-refresh list, loading image and the empty, login and retry views. The constructor
 * only stores the references it is given, and getRoot returns the coordinator.
 */
package ui.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.widget.CustomSwipeRefreshLayout;

import app.ui.binding.ErrorTextBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lantania.ui.widget.DrawableCenterButton;
import com.lantania.ui.widget.ListLoadingImageView;

public final class CollectionFragmentBinding implements androidx.viewbinding.ViewBinding {

    public final AppBarLayout appBarLayout;

    /**
     * A nested binding, not a View, so its own views are reached through its fields.
     */
    public final ErrorTextBinding contentView;

    public final RecyclerView recyclerView;

    public final ListLoadingImageView loadingImage;

    public final CustomSwipeRefreshLayout refreshLayout;

    public final DrawableCenterButton retryButton;

    /**
     * The container shown when the list has nothing to show, alongside the login and retry
     * buttons.
     */
    public final ConstraintLayout emptyLayout;

    public final DrawableCenterButton loginButton;

    public final TabLayout tabLayout;

    public final CoordinatorLayout rootView;

    /**
     * Does no null checks, so any null argument becomes a null field that callers must be ready
     * for.
     */
    public CollectionFragmentBinding(
            CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            ErrorTextBinding contentView,
            RecyclerView recyclerView,
            ListLoadingImageView loadingImage,
            CustomSwipeRefreshLayout refreshLayout,
            DrawableCenterButton retryButton,
            ConstraintLayout emptyLayout,
            DrawableCenterButton loginButton,
            TabLayout tabLayout
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.loadingImage = loadingImage;
        this.refreshLayout = refreshLayout;
        this.retryButton = retryButton;
        this.emptyLayout = emptyLayout;
        this.loginButton = loginButton;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
