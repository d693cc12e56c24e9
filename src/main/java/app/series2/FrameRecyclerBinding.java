package app.series2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.RootBinding;

import layouts.IncludedBinding;

/**
 * Plain holder for a frame root, an included layout's binding and a list. Nothing is bound from
 * data, so it keeps no dirty flags.
 */
public final class FrameRecyclerBinding implements RootBinding {
    public final FrameLayout rootView;
    public final IncludedBinding contentBinding;
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(FrameLayout rootView, IncludedBinding contentBinding, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
