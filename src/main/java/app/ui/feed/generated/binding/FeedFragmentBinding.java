package app.ui.feed.generated.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_feed: its root only (tag layout/fragment_feed_0), no expressions. */
public final class FeedFragmentBinding extends RootBinding {
    public FeedFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
