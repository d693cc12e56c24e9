package app.ui.feed.generated.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_feed_settings: its root only (tag layout/fragment_feed_settings_0), no expressions. */
public final class FeedSettingsFragmentBinding extends RootBinding {
    public FeedSettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
