package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_scrollable_flex_grid: its root only (tag layout/group_item_scrollable_flex_grid_0), no expressions. */
public final class GroupItemScrollableFlexGridBinding extends RootBinding {
    public GroupItemScrollableFlexGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
