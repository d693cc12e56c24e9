/*
 * Plain view binding for a frame that holds a nested binding and a RecyclerView. getRoot returns
 * the frame itself, narrowed to FrameLayout so callers need no cast.
 */
package app.series2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewBinding contentBinding;
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(FrameLayout rootView, ViewBinding contentBinding, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }
}
