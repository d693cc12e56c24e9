package app.series.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.library.downloaded.DownloadedEpisodeViewModel;

/**
 * Binding of the downloaded episode list's footer row (item_library_episode_downloaded_footer):
 * only the view model that handles its click.
 */
public abstract class DownloadHeaderBinding extends DataBindingBase {
    public DownloadedEpisodeViewModel clickListener;

    public DownloadHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
