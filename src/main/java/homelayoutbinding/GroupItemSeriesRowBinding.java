package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_series_row: its root only (tag layout/group_item_series_row_0), no expressions. */
public final class GroupItemSeriesRowBinding extends RootBinding {
    public GroupItemSeriesRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
