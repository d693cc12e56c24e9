package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout group_item_tile: its root only (tag layout/group_item_tile_0), no expressions. */
public final class GroupItemTileBinding extends RootBinding {
    public GroupItemTileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
