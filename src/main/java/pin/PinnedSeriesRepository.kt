package pin

import app.scope.CoroutineConfig
import com.lantania.data.Result
import com.lantania.model.series.Series
import kotlinx.coroutines.withContext
import com.lantania.data.repository.marketing.PinnedSeriesRepository as PinnedSeriesDataSource

/** The series that the user has pinned (PinnedSeriesService `v3/pinned-series`), on the IO dispatcher. */
class PinnedSeriesRepository(private val repository: PinnedSeriesDataSource) {

    suspend operator fun invoke(params: Unit): Result<List<Series>> =
        withContext(CoroutineConfig.ioDispatcher) { repository.getPinnedSeriesList() }
}
