/*
 * One loader class serves both listing and removal, selected by the variant fixed at construction;
 * doWork returns whatever the chosen repository call returns, typed as Any?.
 */
package app.params2

import com.lantania.extensions.failureIfNoResults
import app.domain.AnalyticsEvent
import app.scope.CoroutineConfig
import com.lantania.data.repository.library.LibraryWaitUntilFreeSeriesRepository
import kotlinx.coroutines.withContext

/**
 * Runs a [LibraryWaitUntilFreeSeriesRepository] request on the IO dispatcher.
 * Variant 0 takes [SeriesPageParamsCopy]; every other variant takes a series id.
 */
class WaitUntilFreeSeriesLoader(
    @JvmField val repository: LibraryWaitUntilFreeSeriesRepository,
    @JvmField val variant: Int
) : AnalyticsEvent<Any, Any?>() {
    override suspend fun doWork(params: Any): Any? =
        when (variant) {
            0 -> {
                val pageParams = params as SeriesPageParamsCopy
                withContext(CoroutineConfig.ioDispatcher) { repository.getWaitUntilFreeSeriesList(pageParams.contentType, pageParams.pagination).failureIfNoResults() }
            }
            else -> {
                // Accepts any Number, so an Int id widens to Long; params of another type throw
                // ClassCastException.
                val seriesId = (params as Number).toLong()
                withContext(CoroutineConfig.ioDispatcher) { repository.removeWaitUntilFreeSeries(seriesId) }
            }
        }
}
