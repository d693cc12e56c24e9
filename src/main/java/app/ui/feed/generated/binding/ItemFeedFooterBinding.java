package app.ui.feed.generated.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout item_feed_footer: its root only (tag layout/item_feed_footer_0), no expressions. */
public final class ItemFeedFooterBinding extends RootBinding {
    public ItemFeedFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
