package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout view_creator_trending_row: its root only (tag layout/view_creator_trending_row_0), no expressions. */
public final class ViewCreatorTrendingRowBinding extends RootBinding {
    public ViewCreatorTrendingRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
