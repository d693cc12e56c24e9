package app.notification.params

import com.lantania.data.repository.search.SearchRepository
import com.lantania.model.search.SearchHome
import dispatcher.AppDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import usecase.UseCase

/**
 * Search use cases that share one [repository]; [mode] picks the work that [doWork] runs.
 */
class SearchQueryLoader(
    val repository: SearchRepository,
    val mode: Int
) : UseCase<Any, Any>() {

    /** Loads recent queries and trending searches in parallel; any failure fails the whole result. */
    suspend fun loadSearchHome(): Result<SearchHome> = coroutineScope {
        // Failures from either repository call surface as a failed Result through getOrThrow, so
        // no partial SearchHome is ever built.
        runCatching {
            // Both requests start before either is awaited, so they run at the same time.
            val recentQueries = async { repository.getRecentQueries() }
            val searchTrending = async { repository.getSearchTrending() }
            SearchHome(recentQueries.await().getOrThrow(), searchTrending.await().getOrThrow())
        }
    }

    /**
     * Mode 1 expects a String, mode 2 SearchParams, and any other mode RecentQueryParams; a
     * mismatched type throws ClassCastException. Every branch runs on the io dispatcher.
     */
    override suspend fun doWork(params: Any): Any = when (mode) {
        1 -> {
            val query = params as String
            withContext(AppDispatchers.io) { repository.deleteRecentQuery(query) }
        }
        2 -> {
            val request = params as SearchParams
            withContext(AppDispatchers.io) {
                repository.search(request.type, request.query, request.pagination, request.contentType)
            }
        }
        else -> {
            val request = params as RecentQueryParams
            withContext(AppDispatchers.io) { repository.addRecentQuery(request) }
        }
    }

}
