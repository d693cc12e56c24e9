package pin

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsProvider
import app.scope.CoroutineConfig
import com.lantania.data.Result
import com.lantania.data.onSuccess
import com.lantania.model.EventParams
import kotlinx.coroutines.withContext
import com.lantania.data.repository.marketing.PinnedSeriesRepository as PinnedSeriesDataSource

/**
 * Pins a series of a collection for the user (PinnedSeriesService `v3/pinned-series/pin`); a pin
 * that the server took is tracked as "series_pinned" (Braze and Amplitude) with the request's
 * event params and the number of series now pinned.
 */
class PinRepository(
    private val repository: PinnedSeriesDataSource,
    private val analyticsHelper: AnalyticsHelper,
) {

    data class PinRequest(
        val collectionId: Long,
        val seriesId: Long,
        val pinnedSeriesIds: List<Long>,
        val eventParams: EventParams,
    )

    suspend operator fun invoke(request: PinRequest): Result<Unit> =
        withContext(CoroutineConfig.ioDispatcher) {
            repository.markSeriesAsPinned(request.collectionId, request.seriesId)
        }.onSuccess {
            val params = EventParams().apply {
                addAll(request.eventParams)
                put("pinned_count" to request.pinnedSeriesIds.size + 1)
            }
            analyticsHelper.track(
                AnalyticsEvent(AnalyticsProvider.BRAZE, "series_pinned", params),
                AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "series_pinned", params),
            )
        }
}
