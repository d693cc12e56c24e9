package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_creator_row: its root only (tag layout/item_creator_row_0), no expressions. */
public final class ItemCreatorRowBinding extends RootBinding {
    public ItemCreatorRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
