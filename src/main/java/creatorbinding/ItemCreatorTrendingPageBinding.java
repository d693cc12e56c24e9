package creatorbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_creator_trending_page: its root only (tag layout/item_creator_trending_page_0), no expressions. */
public final class ItemCreatorTrendingPageBinding extends RootBinding {
    public ItemCreatorTrendingPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
