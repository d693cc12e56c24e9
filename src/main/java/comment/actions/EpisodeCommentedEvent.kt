/*
 * Builds and sends the episode_commented analytics event. It starts with the series and episode
 * ids plus the caller's params, then merges series, episode and user properties fetched from the
 * analytics repository. Finally it tracks the result to both Braze and Amplitude.
 */
package comment.actions

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import com.lantania.model.EventParams
import com.lantania.model.eventParamsOf
import com.lantania.model.series.SeriesType
import app.lantania.unlock.UserDataViewModel

class EpisodeCommentedEvent(
    private val seriesId: Long,
    private val episodeId: Long,
    private val params: EventParams,
    private val viewModel: UserDataViewModel
) {
    suspend fun trackEvent() {
        val eventProperties: EventParams = eventParamsOf(
            "series_id" to seriesId,
            "episode_id" to episodeId
        )
        eventProperties.addAll(params)

        // A failed lookup adds nothing, and the event is still sent with the properties gathered
        // so far.
        viewModel.analyticsRepository
            .getSeriesEventProperties(seriesId, "series_title",
                "series_type",
                "genres",
                "original",
                "total_episode_number",
                "creator_id",
                "creator_name",
                "img_url")
            .onSuccess { eventProperties.putAll(it) }

        // This must run after the series lookup, which is what supplies series_type. When
        // series_type is absent, mature_series is not set.
        eventProperties.getValue("series_type")?.let {
            eventProperties.put("mature_series" to SeriesType.toType(it.toString()).isMature())
        }

        viewModel.analyticsRepository
            .getEpisodeEventProperties(seriesId, episodeId, "episode_scene_number", "episode_title", "mature_episode")
            .onSuccess { eventProperties.putAll(it) }

        viewModel.analyticsRepository
            .getUserEventProperties(viewModel.sessionManager.userId, seriesId, "total_read_episode", "max_episode_scene_number")
            .onSuccess { eventProperties.putAll(it) }

        // Both providers receive the same eventProperties instance.
        viewModel.analyticsHelper.track(
            AnalyticsEvent(AnalyticsProvider.BRAZE, "episode_commented", eventProperties),
            AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "episode_commented", eventProperties)
        )
    }
}
