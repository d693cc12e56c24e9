/*
 * Keeps the list of recent search queries by wrapping a search suggestion manager that clears,
 * reads and records them. Each call runs the manager on the IO dispatcher inside runCatching, so a
 * thrown exception comes back as a failed Result. Successful item lists are then mapped to
 * SearchQuery models on the default dispatcher.
 */
package com.lantania.data.datasource.search

import app.scope.CoroutineConfig
import com.lantania.data.content.TapasSearchSuggestionManager
import com.lantania.data.repository.search.SearchLocalDataSource
import com.lantania.model.search.SearchQuery
import kotlinx.coroutines.withContext

class SearchLocalDataSourceImpl(
    private val suggestionManager: TapasSearchSuggestionManager
) : SearchLocalDataSource {

    override suspend fun clearSearchQuery(): Result<Unit> =
        withContext(CoroutineConfig.ioDispatcher) {
            runCatching { suggestionManager.clearRecentQueries() }
        }

    override suspend fun getRecentQueryList(): Result<List<SearchQuery>> =
        withContext(CoroutineConfig.ioDispatcher) {
            runCatching { suggestionManager.getRecentQueries() }
        }.run {
            // Result.map runs the mapping only on success; a failed Result passes through
            // unchanged.
            withContext(CoroutineConfig.defaultDispatcher) {
                map { resultList ->
                    resultList.map { item ->
                        SearchQuery(id = item.id, text = item.query)
                    }
                }
            }
        }

    override suspend fun submitSearchQuery(query: String): Result<List<SearchQuery>> =
        withContext(CoroutineConfig.ioDispatcher) {
            // Applies the getRecentQueryList pattern to the list the manager returns after
            // submitting the query.
            runCatching { suggestionManager.submitRecentQuery(query) }
        }.run {
            withContext(CoroutineConfig.defaultDispatcher) {
                map { resultList ->
                    resultList.map { item ->
                        SearchQuery(id = item.id, text = item.query)
                    }
                }
            }
        }
}
