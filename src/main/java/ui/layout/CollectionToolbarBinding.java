/*
 * View binding for a layout rooted in a ConstraintLayout that holds a toolbar, a tab layout, a
 * navigation layout, a loading image and a nested binding kept as appBar. The constructor only
 * stores the references, and getRoot returns the constraint layout.
 */
package ui.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pool.EpisodeBottomBarButtonBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantania.ui.widget.ListLoadingImageView;
import com.lantania.ui.widget.MainNavigationLayout;

public final class CollectionToolbarBinding implements androidx.viewbinding.ViewBinding {

    /**
     * A nested binding of type EpisodeBottomBarButtonBinding, not a View, so its views are reached
     * through its own fields.
     */
    public final EpisodeBottomBarButtonBinding appBar;

    public final ConstraintLayout rootView;

    public final MainNavigationLayout navigationLayout;

    public final ListLoadingImageView loadingImage;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public CollectionToolbarBinding(
            ConstraintLayout rootView,
            EpisodeBottomBarButtonBinding appBar,
            MainNavigationLayout navigationLayout,
            ListLoadingImageView loadingImage,
            TabLayout tabLayout,
            MaterialToolbar toolbar
    ) {
        this.appBar = appBar;
        this.rootView = rootView;
        this.navigationLayout = navigationLayout;
        this.loadingImage = loadingImage;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
