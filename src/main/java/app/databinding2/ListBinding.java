/*
 * Holds the views of one inflated list screen (a coordinator root, an error panel wrapped in
 * ErrorTextBinding, a loading image, a recycler view and a toolbar) as final fields, so callers
 * read them directly instead of searching the tree. inflate builds the layout detached, adds it to
 * the parent only on request, and then resolves each child by id once.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.ListLoadingImageView;

import app.ui.binding.ErrorTextBinding;
import androidx.viewbinding.ViewBinding;
import com.lantania.R;

public final class ListBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ErrorTextBinding errorLayout;

    public final ListLoadingImageView loadingImageView;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public ListBinding(
            CoordinatorLayout root,
            ErrorTextBinding errorLayout,
            ListLoadingImageView loadingImageView,
            RecyclerView recyclerView,
            MaterialToolbar toolbar
    ) {
        this.root = root;
        this.errorLayout = errorLayout;
        this.loadingImageView = loadingImageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** Inflates fragment_series_landing_list (SeriesZaltaNixFragment's list). */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // the CoordinatorLayout cast below depends on; the parent still supplies layout params.
        View view = inflater.inflate(R.layout.fragment_series_landing_list, parent, false);
        // A null parent with attachToParent true does not throw here; the view is simply left
        // unattached.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The view with id loadingView becomes the loadingImageView field; an id missing from the
        // layout leaves its field null, and a root that is not a CoordinatorLayout throws
        // ClassCastException.
        return new ListBinding((CoordinatorLayout) view, ErrorTextBinding.bind(view.findViewById(R.id.errorLayout)),
                view.findViewById(R.id.loadingView), view.findViewById(R.id.recyclerView), view.findViewById(R.id.toolbar));
    }
}
