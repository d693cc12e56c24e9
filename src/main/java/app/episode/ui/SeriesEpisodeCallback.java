/*
 * A Function1 tied to an EpisodeViewModel that acts on loaded data according to kind. Kind 0 takes
 * a Series, makes a copy of the EpisodeViewState returned by screenState.d() with the series'
 * creators and novel settings, and passes the copy to screenState.k. Any other kind takes an
 * Episode and passes a SeriesNavigation, built from that episode and the series from
 * seriesData.d(), to settingsChannel.k.
 */
package app.episode.ui;

import androidx.lifecycle.j0_2;

import com.lantania.model.Image;
import com.lantania.model.series.Episode;
import com.lantania.model.series.NovelSettings;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.q_2;

import app.resources20.BaseEpisodeViewModel;
import app.resources20.EpisodeViewState;

public final class SeriesEpisodeCallback implements Function1 {
    public final int kind;
    public final EpisodeViewModel viewModel;

    public SeriesEpisodeCallback(EpisodeViewModel episodeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = episodeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        EpisodeViewState episodeViewState;
        int kind = this.kind;
        EpisodeViewModel episodeViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Series series = (Series) obj;
                j0_2 screenState = episodeViewModel.screenState;
                EpisodeViewState currentState = (EpisodeViewState) screenState.d();
                // When screenState.d() returns null, no copy is made and null goes to k.
                // series.getType().isBook() decides between a new NovelSettings and null.
                episodeViewState = currentState != null ? EpisodeViewState.copy$default(currentState, false, null, false, false, false, false, false, false, series.getCreators(), null, null, series.getType().isBook() ? new NovelSettings(null, null, null, null, 15, null) : null, false, 11775) : null;

                screenState.k(episodeViewState);
                break;
            default:
                String fileUrl;
                Episode episode = (Episode) obj;
                BaseEpisodeViewModel baseEpisodeViewModel = episodeViewModel;
                Series currentSeries = (Series) baseEpisodeViewModel.seriesData.d();
                // If seriesData.d() returns null, the navigation carries series id 0 instead of
                // failing.
                long id = currentSeries != null ? currentSeries.getId() : 0L;
                Image thumb = episode.getThumb();
                // An episode with no thumbnail gives a null file URL instead of throwing.
                if (thumb != null) {
                    fileUrl = thumb.getFileUrl();
                } else {
                    fileUrl = null;
                }
                baseEpisodeViewModel.settingsChannel.k(new SeriesNavigation(id, Long.valueOf(episode.getId()), episode.getScene(), episode.getTitle(), fileUrl, q_2.g0(), 0.0f, false, false, 448, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
