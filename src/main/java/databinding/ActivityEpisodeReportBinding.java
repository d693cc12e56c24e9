package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout activity_episode_report: its root only (tag layout/activity_episode_report_0), no expressions. */
public final class ActivityEpisodeReportBinding extends RootBinding {
    public ActivityEpisodeReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
