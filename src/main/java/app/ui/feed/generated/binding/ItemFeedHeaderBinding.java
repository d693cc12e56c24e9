package app.ui.feed.generated.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_feed_header: its root only (tag layout/item_feed_header_0), no expressions. */
public final class ItemFeedHeaderBinding extends RootBinding {
    public ItemFeedHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
