/*
 * Resolves an episode link and loads what it points to, and separately logs an Episode analytics
 * event sent only to GA.
 */
package app.resources20

import com.lantania.model.eventParamsOf
import platform.AnalyticsPlatform
import tracking.AnalyticsEvent

internal suspend fun EpisodeViewModel.openEpisodeLink(source: String, episodeId: Long) {
    linkRepository.dispatch("/episode/$episodeId").onSuccess {
        // Needs at least two ids; the first and second go to loadEpisode in that order.
        with(it.ids) { loadEpisode(false, source, this[0], this[1]) }
    }.onFailure {
        handleError(it) { append(EPISODE_LINK) }
    }
}

internal suspend fun EpisodeViewModel.trackEpisodeLinkView(action: String, seriesId: Long) {
    analyticsRepository.execute(
        AnalyticsEvent(
            "Episode",
            eventParamsOf(
                "action" to action,
                "label" to seriesId
            ),
            null,
            listOf(AnalyticsPlatform.GA)
        )
    )
}
