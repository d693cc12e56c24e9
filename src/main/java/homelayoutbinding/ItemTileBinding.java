package homelayoutbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_tile: its root only (tag layout/item_tile_0), no expressions. */
public final class ItemTileBinding extends RootBinding {
    public ItemTileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
