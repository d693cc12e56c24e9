package app.episode;

import com.lantania.model.series.Episode;

/**
 * What a liked-episode row (EpisodeItemBinding) hands its tap to: the liked-episodes view model.
 */
public interface LikedEpisodeEventActions {
    void onEpisodeClick(Episode episode);
}
