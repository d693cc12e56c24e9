/*
 * Holds the views of a swipe-to-refresh list screen as final fields: a coordinator root, an error
 * panel wrapped in ErrorTextBinding, a loading image, a refresh layout, a recycler view, a
 * container and two sub-tab buttons. inflate builds the layout detached, optionally adds it to the
 * parent, and then looks up each child by id once, passing them in constructor order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.widget.CustomSwipeRefreshLayout;

import com.lantania.ui.widget.DrawableCenterButton;
import com.lantania.ui.widget.ListLoadingImageView;

import app.ui.binding.ErrorTextBinding;
import androidx.viewbinding.ViewBinding;
import com.lantania.R;

public final class ListLayoutBinding implements ViewBinding {
    public final CoordinatorLayout root;

    /**
     * Bound from the view with id errorLayout, wrapped through ErrorTextBinding.bind.
     */
    public final ErrorTextBinding appBarBinding;

    public final ListLoadingImageView loadingView;

    public final CustomSwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public final DrawableCenterButton subTabLeftButton;

    public final ConstraintLayout container;

    public final DrawableCenterButton subTabRightButton;

    /**
     * subTabLeftButton and subTabRightButton share a type, so swapping those arguments still compiles but
     * binds the wrong views.
     */
    public ListLayoutBinding(
            CoordinatorLayout root,
            ErrorTextBinding appBarBinding,
            ListLoadingImageView loadingView,
            CustomSwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView,
            DrawableCenterButton subTabLeftButton,
            ConstraintLayout container,
            DrawableCenterButton subTabRightButton
    ) {
        this.root = root;
        this.appBarBinding = appBarBinding;
        this.loadingView = loadingView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.subTabLeftButton = subTabLeftButton;
        this.container = container;
        this.subTabRightButton = subTabRightButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** Inflates fragment_landing_list (ZaltaNixFragment's list). */
    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's own root, so the cast to CoordinatorLayout in
        // the constructor call applies to the inflated view and not to the parent.
        View view = inflater.inflate(R.layout.fragment_landing_list, parent, false);
        // A null parent skips attaching even when attachToParent is true, and the binding is still
        // returned.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The ids are listed in the same order as the constructor parameters; errorLayout feeds
        // appBarBinding, and any id absent from the layout leaves that field null.
        return new ListLayoutBinding((CoordinatorLayout) view, ErrorTextBinding.bind(view.findViewById(R.id.errorLayout)),
                view.findViewById(R.id.loadingView), view.findViewById(R.id.swipeRefresh), view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.subTabLeftButton), view.findViewById(R.id.container), view.findViewById(R.id.subTabRightButton));
    }
}
