package browse

import app.scope.CoroutineConfig
import com.lantania.data.repository.browse.BrowseRepository
import kotlinx.coroutines.withContext
import usecase.AnalyticsEvent

class BrowseUseCase(
    private val repository: BrowseRepository,
    private val type: Int
) : AnalyticsEvent() {
    // Type 0 takes SeriesBrowseParams, type 2 nothing, every other type takes SeriesPageParams.
    override suspend fun execute(param: Any): Any? = when (type) {
        // Type 0 expects SeriesBrowseParams; any other param type throws ClassCastException here.
        0 -> {
            val browseParams = param as SeriesBrowseParams
            // The repository call runs on the IO dispatcher, and the result is returned to the
            // caller's context.
            withContext(CoroutineConfig.ioDispatcher) {
                repository.browse(
                    type = browseParams.contentType,
                    pagination = browseParams.pagination,
                    browseType = browseParams.browseType,
                    browseFilter = browseParams.browseFilter,
                    genreId = browseParams.genreId
                )
            }
        }
        // Type 2 (favorite recommendations) ignores param: the series of the user's favorite genres.
        2 -> withContext(CoroutineConfig.ioDispatcher) { repository.browseFavoriteGenreSeries() }
        else -> {
            // Every other type lands here, negative values included; param must be
            // SeriesPageParams or the cast throws.
            val pageParams = param as SeriesPageParams
            withContext(CoroutineConfig.ioDispatcher) {
                repository.browseWaitForFreeSeries(
                    contentType = pageParams.contentType,
                    pagination = pageParams.pagination
                )
            }
        }
    }
}
