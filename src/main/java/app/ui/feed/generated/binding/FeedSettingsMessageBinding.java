package app.ui.feed.generated.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_feed_settings_message: its root only (tag layout/fragment_feed_settings_message_0), no expressions. */
public final class FeedSettingsMessageBinding extends RootBinding {
    public FeedSettingsMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
