/*
 * Fetches series, episode and user event properties from AnalyticsRepository for a fixed list of
 * keys per scope. It also exposes the helper and session manager that TrackUnlockJob uses to send
 * events.
 */
package app.analytics

import app.analytics2.AnalyticsHelper
import com.lantania.auth.SessionManager
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.model.EventParams

class UnlockAnalytics(
    val analyticsHelper: AnalyticsHelper,
    val sessionManager: SessionManager,
    val analyticsRepository: AnalyticsRepository
) {
    /**
     * Secondary constructor with the first two arguments swapped; it only delegates to the primary
     * one.
     */
    constructor(
        sessionManager: SessionManager,
        analyticsHelper: AnalyticsHelper,
        analyticsRepository: AnalyticsRepository
    ) : this(analyticsHelper, sessionManager, analyticsRepository)

    suspend fun getEpisodeProperties(seriesId: Long, episodeId: Long): EventParams {
        // Only is_first_wuf is requested for an episode; a failed lookup yields an empty
        // EventParams, so callers can merge the result without checks.
        val result = analyticsRepository.getEpisodeEventProperties(seriesId, episodeId, *arrayOf("is_first_wuf"))
        return result.getOrDefault(EventParams())
    }

    suspend fun getSeriesProperties(seriesId: Long): EventParams {
        val result = analyticsRepository.getSeriesEventProperties(seriesId, *arrayOf("genres", "creator_id", "creator_name", "img_url", "wait_schedule"))
        return result.getOrDefault(EventParams())
    }

    /**
     * TrackUnlockJob pulls the last two keys back out into the event, and the rest become user
     * attributes.
     */
    suspend fun getUserProperties(userId: Long, seriesId: Long): EventParams {
        val result = analyticsRepository.getUserEventProperties(
            userId,
            seriesId,
            *arrayOf(
                "ink_balance",
                "total_spent_ink",
                "total_unlock_count",
                "total_single_unlock_count",
                "total_all_unlock_count",
                "unlock_genres",
                "first_unlock_date",
                "total_read_episode",
                "max_episode_scene_number"
            )
        )

        return result.getOrDefault(EventParams())
    }
}
