package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_paired_series: its root only (tag layout/group_item_paired_series_0), no expressions. */
public final class GroupItemPairedSeriesBinding extends RootBinding {
    public GroupItemPairedSeriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
