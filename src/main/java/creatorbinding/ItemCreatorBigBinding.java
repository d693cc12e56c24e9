package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_creator_big: its root only (tag layout/item_creator_big_0), no expressions. */
public final class ItemCreatorBigBinding extends RootBinding {
    public ItemCreatorBigBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
