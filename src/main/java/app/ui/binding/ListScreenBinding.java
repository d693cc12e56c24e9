/*
 * Holds the views of a list screen with a collapsing header: an app bar with a cover image and
 * title, a content frame, a recycler view, loading and status layouts and a toolbar, under a
 * coordinator root. The constructor fills every field from its arguments. getRoot returns that
 * root as the inflated layout's top view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusLayout;
import com.lantania.ui.widget.TapasRoundedImageView;

import viewbindings.HeaderBinding;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final FrameLayout contentFrame;

    /**
     * The included header's views are reached through this nested binding of their own, not
     * through separate fields here.
     */
    public final HeaderBinding innerBinding;

    public final TapasRoundedImageView coverImage;

    public final LoadingLayout loadingLayout;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout rootLayout;

    public final StatusLayout statusLayout;

    public final AppCompatTextView titleView;

    public final MaterialToolbar toolbar;

    /**
     * All ten arguments are stored unchanged, with no checks. The parameter order differs from the
     * field order, so match call sites to this list.
     */
    public ListScreenBinding(CoordinatorLayout rootLayout, AppCompatTextView titleView, FrameLayout contentFrame, HeaderBinding innerBinding, TapasRoundedImageView coverImage, AppBarLayout appBar, LoadingLayout loadingLayout, RecyclerView recyclerView, StatusLayout statusLayout, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.innerBinding = innerBinding;
        this.coverImage = coverImage;
        this.appBar = appBar;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
