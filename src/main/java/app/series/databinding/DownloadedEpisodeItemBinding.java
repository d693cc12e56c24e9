package app.series.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.library.downloaded.DownloadedEpisodeViewModel;

import com.lantania.model.download.DownloadedEpisode;
import com.lantania.ui.widget.EpisodeDownloadButton;

/**
 * Binding of a downloaded episode row (item_library_episode_downloaded): the episode, its
 * position and the view model that handles the row's clicks.
 */
public abstract class DownloadedEpisodeItemBinding extends DataBindingBase {
    public final EpisodeDownloadButton downloadButton;

    public DownloadedEpisodeViewModel clickListener;

    public DownloadedEpisode episode;

    public Integer position;

    public DownloadedEpisodeItemBinding(DataBindingComponent bindingComponent, View root, EpisodeDownloadButton downloadButton) {
        super(bindingComponent, root, 0);
        this.downloadButton = downloadButton;
    }
}
