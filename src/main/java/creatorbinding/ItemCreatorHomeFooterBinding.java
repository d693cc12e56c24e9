package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_creator_home_footer: its root only (tag layout/item_creator_home_footer_0), no expressions. */
public final class ItemCreatorHomeFooterBinding extends RootBinding {
    public ItemCreatorHomeFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
