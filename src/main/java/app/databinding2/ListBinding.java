package app.databinding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.ListLoadingImageView;

import app.ui.binding.ErrorTextBinding;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a toolbar list with a loading view. It has no swipe refresh, empty or retry
 * views, unlike ListLayoutBinding.
 */
public final class ListBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ErrorTextBinding appBarBinding;

    public final ListLoadingImageView loadingView;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public ListBinding(
            CoordinatorLayout root,
            ErrorTextBinding appBarBinding,
            ListLoadingImageView loadingView,
            RecyclerView recyclerView,
            MaterialToolbar toolbar
    ) {
        this.root = root;
        this.appBarBinding = appBarBinding;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        // Always returns the CoordinatorLayout passed to the constructor.
        return root;
    }
}
