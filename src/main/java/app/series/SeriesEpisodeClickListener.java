/*
 * Dialog click listener that starts an episode download through the fragment's view model, with
 * action 0 passing false and any other action passing true as the second argument. Action 0 also
 * stores false under the episodeDownload preference before starting.
 */
package app.series;

import android.content.DialogInterface;

import app.preferences.PreferenceReader;
import app.preferences.ThemePreferences;
import com.lantania.model.series.Episode;
import com.lantania.ui.series.SeriesFragment;

public final class SeriesEpisodeClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SeriesFragment fragment;
    public final Episode episode;

    /**
     * The action code comes last here, after fragment and episode.
     */
    public SeriesEpisodeClickListener(SeriesFragment fragment, Episode episode, int action) {
        this.action = action;
        this.fragment = fragment;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                dialogInterface.dismiss();
                SeriesFragment fragment = this.fragment;
                ((ThemePreferences) (PreferenceReader) fragment.getViewModel().preferenceHelper.preferences).putBoolean("episodeDownload", false);
                fragment.getViewModel().downloadEpisode(this.episode, false);
                return;
            }
            default:
                dialogInterface.dismiss();
                this.fragment.getViewModel().downloadEpisode(this.episode, true);
        }
    }
}
