package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.widget.CustomSwipeRefreshLayout;

import com.lantania.ui.widget.DrawableCenterButton;
import com.lantania.ui.widget.ListLoadingImageView;

import app.ui.binding.ErrorTextBinding;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a refreshable list with loading, empty and retry views. The root is the
 * CoordinatorLayout.
 */
public final class ListLayoutBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ErrorTextBinding appBarBinding;

    public final ListLoadingImageView loadingView;

    public final CustomSwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public final DrawableCenterButton emptyButton;

    public final ConstraintLayout container;

    public final DrawableCenterButton retryButton;

    /**
     * emptyButton and retryButton share a type, so swapping those arguments still compiles but
     * binds the wrong views.
     */
    public ListLayoutBinding(
            CoordinatorLayout root,
            ErrorTextBinding appBarBinding,
            ListLoadingImageView loadingView,
            CustomSwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView,
            DrawableCenterButton emptyButton,
            ConstraintLayout container,
            DrawableCenterButton retryButton
    ) {
        this.root = root;
        this.appBarBinding = appBarBinding;
        this.loadingView = loadingView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyButton = emptyButton;
        this.container = container;
        this.retryButton = retryButton;
    }

    @Override
    public final View getRoot() {
        // Always returns the root passed to the constructor.
        return root;
    }
}
