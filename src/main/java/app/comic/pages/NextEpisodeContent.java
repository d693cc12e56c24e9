package app.comic.pages;

import com.lantania.model.series.NextEpisode;

/**
 * Content variant that carries the NextEpisode to show after the current one.
 */
public final class NextEpisodeContent extends UiContent {
    public final NextEpisode nextEpisode;

    public NextEpisodeContent(NextEpisode nextEpisode) {
        this.nextEpisode = nextEpisode;
    }
}
