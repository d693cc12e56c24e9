package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;
import reportui.EpisodeReportViewModel;

/**
 * Binding of layout activity_episode_report: its root only (tag layout/activity_episode_report_0), no
 * expressions; its viewModel variable is kept for the screen.
 */
public final class ActivityEpisodeReportBinding extends RootBinding {
    public ActivityEpisodeReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    private EpisodeReportViewModel viewModel;

    public EpisodeReportViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(EpisodeReportViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
