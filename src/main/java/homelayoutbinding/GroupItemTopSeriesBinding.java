package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_top_series: its root only (tag layout/group_item_top_series_0), no expressions. */
public final class GroupItemTopSeriesBinding extends RootBinding {
    public GroupItemTopSeriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
