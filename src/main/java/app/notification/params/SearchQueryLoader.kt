package app.notification.params

import com.lantania.data.repository.search.SearchRepository
import com.lantania.model.search.SearchHome
import com.lantania.model.search.SearchQuery
import com.lantania.model.search.SearchResult
import com.lantania.model.search.SearchType
import dispatchers.AppDispatchers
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
            // The repository types both lists loosely (List<String>): only the items of the home's types are kept.
            SearchHome(
                recentQueries.await().getOrThrow().filterIsInstance<SearchQuery>(),
                searchTrending.await().getOrThrow().filterIsInstance<SearchResult>()
            )
        }
    }

    /**
     * Mode 1 expects a String, mode 2 SearchParams, and any other mode RecentQueryParams; a
     * mismatched type throws ClassCastException. Every branch runs on the io dispatcher.
     */
    override suspend fun doWork(params: Any): Any = when (mode) {
        1 -> {
            val query = params as String
            withContext(AppDispatchers.io) { repository.getTopSearchResultList(query) }
        }
        2 -> {
            val request = params as SearchParams
            withContext(AppDispatchers.io) {
                when (request.type) {
                    SearchType.COMICS -> repository.searchComics(request.query, request.pagination)
                    SearchType.NOVELS -> repository.searchNovels(request.query, request.pagination)
                    SearchType.PEOPLE -> repository.searchPeople(request.query, request.pagination)
                    SearchType.TAG -> repository.searchTaggedSeries(request.query, request.contentType, request.pagination)
                    else -> throw IllegalAccessException()
                }
            }
        }
        else -> {
            val request = params as RecentQueryParams
            withContext(AppDispatchers.io) {
                when (request.action) {
                    RecentQueryAction.SUBMIT -> repository.submitQuery(request.query ?: throw NullPointerException())
                    // A cleared list reads as an empty one.
                    RecentQueryAction.CLEAR -> repository.clearRecentQueries().map { emptyList<String>() }
                }
            }
        }
    }

}
