package app.params2

import com.lantania.extensions.failureIfNoResults
import com.lantania.model.PagedData
import app.scope.CoroutineConfig
import browse.SeriesPageParams
import com.lantania.data.repository.library.LibraryFreeEpisodeRepository
import kotlinx.coroutines.withContext

/**
 * The free-episode library use cases over one repository (app/di ViewModelSwitchingProvider branch 33, on
 * the IO dispatcher): kind 0 loads a page of the series with free episodes ([SeriesPageParams]),
 * any other kind removes a series, by its id, from that list. Params of another type throw
 * ClassCastException; a failed call comes back as a failed Result.
 */
class LibraryFreeEpisodeViewModel(val repository: LibraryFreeEpisodeRepository, private val kind: Int) {

    suspend operator fun invoke(params: Any?): Result<Any?> = withContext(CoroutineConfig.ioDispatcher) {
        when (kind) {
            0 -> (params as SeriesPageParams).let { (repository.getFreeEpisodeList(it.contentType, it.pagination) as Result<PagedData<Any?>>).failureIfNoResults() }
            else -> repository.removeFreeEpisodeSeries((params as Number).toLong())
        }
    }
}
