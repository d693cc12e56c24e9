package app.ui.feed.generated.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_feed_content: its root only (tag layout/item_feed_content_0), no expressions. */
public final class ItemFeedContentBinding extends RootBinding {
    public ItemFeedContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
