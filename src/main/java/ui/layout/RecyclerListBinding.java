/*
 * View binding for a plain list screen: a ConstraintLayout root holding a RecyclerView inside a
 * swipe-refresh layout, plus a loading image. The constructor stores the references as given, and
 * getRoot returns the root.
 */
package ui.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.widget.CustomSwipeRefreshLayout;

import com.lantania.ui.widget.ListLoadingImageView;

public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {

    public final RecyclerView recyclerView;

    public final ListLoadingImageView loadingImage;

    public final CustomSwipeRefreshLayout refreshLayout;

    public final ConstraintLayout rootView;

    public RecyclerListBinding(
            ConstraintLayout rootView,
            RecyclerView recyclerView,
            ListLoadingImageView loadingImage,
            CustomSwipeRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loadingImage = loadingImage;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
