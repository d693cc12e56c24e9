/*
 * Builds and sends the analytics for one episode unlock. It assembles an event map from the
 * series, the episode and the unlock choice, then merges in the caller's params and properties
 * fetched through UnlockAnalytics. It finishes with one identify call and one batched track call.
 * Braze and Amplitude receive the full merged map, while Facebook, Firebase and Airbridge each get
 * a small map of their own. Removing the wait-sale keys and moving the user keys both depend on
 * the merges that come before them.
 */
package app.analytics

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import app.analytics2.UnlockType
import app.analytics2.UserAttribute
import com.lantania.extensions.toInkCost
import com.lantania.model.EventParams
import com.lantania.model.eventParamsOf
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import org.threeten.bp.OffsetDateTime
import java.util.Locale

class TrackUnlockJob(private val unlockCount: Int, private val oneTap: Boolean, private val unlockType: UnlockType, private val series: Series, private val episode: Episode, private val params: EventParams, private val analytics: UnlockAnalytics) {
    /**
     * Suspends while the three property lookups run one after another; nothing is tracked until
     * all of them have returned.
     */
    suspend fun trackUnlock() {
        // This local map shadows the constructor field of the same name, so the field has to be
        // read back below as this.params.
        val params = eventParamsOf(
            "unlock_count" to unlockCount,
            "1-tap" to oneTap,
            "timer" to (unlockType == UnlockType.WUF),
            "series_id" to series.id,
            "series_title" to series.title,
            "series_type" to series.type.raw,
            "series_sale_type" to series.saleType?.getRaw(),
            "original" to series.original,
            "mature_series" to series.type.isMature(),
            "content_on_sale" to series.onSale,
            "total_episode_number" to series.episodeCnt,
            "episode_id" to episode.id,
            "episode_title" to episode.title,
            "episode_scene_number" to episode.scene,
            "mature_episode" to episode.nsfw,
            "unlock_type" to when (unlockType) {
                UnlockType.FREE -> "free"
                UnlockType.PAID -> "paid"
                // WUF is reported here as "wff", whereas Airbridge below gets the lowercased enum
                // name, "wuf".
                UnlockType.WUF -> "wff"
                UnlockType.AD -> "ad"
                UnlockType.COLLECT -> "collect"
            }
        )
        params.addAll(this.params)

        // ink is read only after the caller's params are merged, so it exists only when the caller
        // supplied it; ink_cost is then derived from it with toInkCost.
        val ink = params.getValue("ink")

        if (ink != null) {
            params.put("ink_cost" to (ink as Int).toInkCost())
        }

        val seriesProperties = analytics.getSeriesProperties(series.id)

        params.putAll(seriesProperties)

        val episodeProperties = analytics.getEpisodeProperties(series.id, episode.id)

        params.putAll(episodeProperties)

        // wait_schedule comes from the series lookup and is_first_wuf from the episode lookup, so
        // these removals must follow both putAll calls; for a series that is not a wait sale
        // neither key is sent.
        if (!series.isWufSale) {
            params.remove("wait_schedule")
            params.remove("is_first_wuf")
        }

        val userProperties = analytics.getUserProperties(analytics.sessionManager.userId, series.id)

        // total_read_episode and max_episode_scene_number are moved out of the user properties
        // into the event, so they travel with the unlock event and not with the user attribute set
        // below; a key missing from the lookup is skipped.
        val remove1 = userProperties.remove("total_read_episode")

        if (remove1 != null) {
            params.put(remove1)
        }

        val remove2 = userProperties.remove("max_episode_scene_number")

        if (remove2 != null) {
            params.put(remove2)
        }

        // Only Amplitude gets the user identification, made of the remaining user properties plus
        // the current time as last_unlock_date.
        analytics.analyticsHelper.identifyUser(
            UserAttribute(
                AnalyticsProvider.AMPLITUDE,
                eventParamsOf("last_unlock_date" to OffsetDateTime.now(), *userProperties.toTypedArray())
            )
        )
        // Firebase only tells paid apart from the rest, so FREE, WUF, AD and COLLECT are all sent
        // as "free".
        val unlockTypeName = if (unlockType == UnlockType.PAID) "paid" else "free"
        // Airbridge always gets quantity 1 with the real count in unlock_count, while Firebase
        // puts unlockCount in quantity; Braze and Amplitude share the same merged params object.
        analytics.analyticsHelper.track(
            AnalyticsEvent(
                AnalyticsProvider.FACEBOOK,
                "fb_mobile_achievement_unlocked",
                eventParamsOf("fb_content_id" to series.id, "fb_content_type" to series.genre?.id)
            ),
            AnalyticsEvent(
                AnalyticsProvider.FIREBASE,
                "episode_unlock",
                eventParamsOf(
                    "seriesId" to series.id,
                    "episodeId" to episode.id,
                    "unlockType" to unlockTypeName,
                    "quantity" to unlockCount
                )
            ),
            AnalyticsEvent(
                AnalyticsProvider.AIRBRIDGE,
                "episode_unlock",
                eventParamsOf(
                    "series_id" to series.id,
                    "series_type" to series.type.raw,
                    "series_title" to series.title,
                    "episode_id" to episode.id,
                    "genre_id" to series.genre?.id,
                    "unlock_type" to unlockType.name.lowercase(Locale.ROOT),
                    "quantity" to 1,
                    "unlock_count" to unlockCount
                )
            ),
            AnalyticsEvent(AnalyticsProvider.BRAZE, "episode_unlock", params),
            AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "episode_unlock", params)
        )
    }
}
