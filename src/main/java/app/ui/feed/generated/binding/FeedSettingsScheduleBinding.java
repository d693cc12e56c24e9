package app.ui.feed.generated.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_feed_settings_schedule: its root only (tag layout/fragment_feed_settings_schedule_0), no expressions. */
public final class FeedSettingsScheduleBinding extends RootBinding {
    public FeedSettingsScheduleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
