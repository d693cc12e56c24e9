/*
 * Binds the views of an already inflated list layout: a CoordinatorLayout root holding a nested
 * ErrorTextBinding, a loading image, a RecyclerView and a MaterialToolbar. bind looks each view up
 * by ID in a fixed order, wraps the content view in its own binding, and builds the result only
 * when all four are found; getRoot then hands back the root for the caller to attach.
 */
package app.ui.binding5;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ErrorTextBinding;
import com.lantania.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.ListLoadingImageView;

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
     * Binds an inflated list screen (fragment_event_list): every view is required; the first one
     * missing is named in the exception.
     */
    public static ListLoadingBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // ID for the message below.
        int id = R.id.content;
        View content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            // The content view is bound as a nested layout before the remaining lookups run.
            ErrorTextBinding contentBinding = ErrorTextBinding.bind(content);
            id = R.id.loadingImage;
            ListLoadingImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The root is cast to CoordinatorLayout, so a layout with any other root
                        // type fails here with a ClassCastException.
                        return new ListLoadingBinding((CoordinatorLayout) rootView, contentBinding, loadingImage, recyclerView, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
