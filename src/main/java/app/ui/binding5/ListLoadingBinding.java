package app.ui.binding5;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ErrorTextBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.ListLoadingImageView;

/**
 * Holds the views of a list screen: toolbar, recycler list, loading image and included error text.
 * Every field is final and set once by the constructor.
 */
public final class ListLoadingBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ErrorTextBinding content;
    public final ListLoadingImageView loadingImage;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ListLoadingBinding(CoordinatorLayout rootView, ErrorTextBinding content, ListLoadingImageView loadingImage, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.loadingImage = loadingImage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The CoordinatorLayout root is the view callers attach to a parent as this binding's content.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
