/*
 * Sends the analytics for a series subscribe. It borrows the analytics helper and repository from
 * the SeriesToggleUseCase it is given, then gathers series properties and user properties. The
 * user properties are split between the subscribe event and an Amplitude user profile update. A
 * lookup that fails is skipped rather than stopping the event, and one track call then sends the
 * subscribe to five providers.
 */
package app.coroutines

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsProvider
import app.analytics2.UserAttribute
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.model.EventParams
import com.lantania.model.eventParamsOf
import org.threeten.bp.OffsetDateTime

class SubscribeEventTracker(
    private val seriesId: Long,
    private val params: EventParams,
    private val useCase: SeriesToggleUseCase,
    private val contentType: Long,
) {
    suspend fun track() {
        // These casts hold only for a use case built with the AnalyticsHelper and
        // AnalyticsRepository constructor (mode 0); any other mode throws ClassCastException here.
        val analyticsHelper = useCase.analyticsHelper as AnalyticsHelper
        val analyticsRepository = useCase.repository as AnalyticsRepository
        val eventParams = eventParamsOf(Pair("series_id", seriesId))
        // The caller's params are added after the series_id entry.
        eventParams.addAll(params)

        val seriesResult = analyticsRepository.getSeriesEventProperties(
            seriesId,
            *arrayOf(
                "series_title",
                "mature_series",
                "total_episode_number",
                "series_type",
                "series_sale_type",
                "original",
                "genres",
                "creator_id",
                "creator_name",
                "img_url"
            )
        )
        // A failed series lookup is ignored, and the event still goes out without those
        // properties.
        if (seriesResult.isSuccess) {
            eventParams.putAll(seriesResult.getOrThrow())
        }

        val userId = useCase.sessionManager.userId
        val userResult = analyticsRepository.getUserEventProperties(
            userId,
            seriesId,
            *arrayOf(
                "total_subscribed_series_count",
                "first_subscribed_date",
                "subscribed_series",
                "total_read_episode",
                "max_episode_scene_number"
            )
        )
        // If the user lookup fails, the profile is not updated and the event carries no reading
        // progress.
        if (userResult.isSuccess) {
            val userProps = userResult.getOrThrow()
            val identifyAmpParams = EventParams()
            // Reading progress stays on the subscribe event; the rest updates the Amplitude user profile.
            for (kvp in userProps) {
                if (kvp.first == "max_episode_scene_number" || kvp.first == "total_read_episode") {
                    eventParams.put(kvp)
                } else {
                    identifyAmpParams.put(kvp)
                }
            }
            // Stamped with the device's current time when tracking runs.
            identifyAmpParams.put(Pair("last_subscribed_date", OffsetDateTime.now()))
            analyticsHelper.identifyUser(
                UserAttribute(
                    AnalyticsProvider.AMPLITUDE,
                    identifyAmpParams
                )
            )
        }

        // Facebook, Firebase and Airbridge get only the series id, and Facebook also gets the
        // genre id from applySetting, which is 0 when absent; Braze and Amplitude share the one
        // enriched params object.
        analyticsHelper.track(
            AnalyticsEvent(
                AnalyticsProvider.FACEBOOK,
                "Subscribe",
                eventParamsOf(
                    Pair("fb_content_id", seriesId),
                    Pair("fb_content_type", contentType)
                )
            ),
            AnalyticsEvent(
                AnalyticsProvider.FIREBASE, "series_subscribe", eventParamsOf(
                    Pair("seriesId", seriesId)
                )
            ),
            AnalyticsEvent(
                AnalyticsProvider.AIRBRIDGE, "series_subscribed", eventParamsOf(
                    Pair("series_id", seriesId)
                )
            ),
            AnalyticsEvent(AnalyticsProvider.BRAZE, "series_subscribed", eventParams),
            AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "series_subscribed", eventParams)
        )
    }
}
