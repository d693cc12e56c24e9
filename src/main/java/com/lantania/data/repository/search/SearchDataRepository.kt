/*
 * Implements SearchRepository by sending query-history operations to the local data source and
 * every search, top-result and trending lookup to the remote one. Results from either source come
 * back unchanged. The class does only two translations: it turns Pagination into a page number
 * (plus since for tag search), and it turns a SeriesContentType into a series-type filter string.
 */
package com.lantania.data.repository.search

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import javax.inject.Inject

class SearchDataRepository @Inject constructor(
    private val localDataSource: SearchLocalDataSource,
    private val remoteDataSource: SearchRemoteDataSource
) : SearchRepository {

    /**
     * Query history (submit, list, clear) is handled only by the local source; submitting returns
     * that source's list of queries.
     */
    override suspend fun submitQuery(query: String) = localDataSource.submitSearchQuery(query)

    override suspend fun getRecentQueries() = localDataSource.getRecentQueryList()

    override suspend fun clearRecentQueries() = localDataSource.clearSearchQuery()

    /**
     * Trending and top results take no pagination and go straight to the remote source.
     */
    override suspend fun getSearchTrending() = remoteDataSource.getSearchTrending()

    override suspend fun getTopSearchResultList(query: String) =
        remoteDataSource.getTopSearchResultList(query)

    /**
     * Tag search is the only search that forwards pagination.since, and the only one that filters
     * by content type.
     */
    override suspend fun searchTaggedSeries(
        query: String,
        contentType: SeriesContentType,
        pagination: Pagination
    ) = remoteDataSource.searchSeriesByTag(
        query = query,
        pageNum = pagination.page,
        since = pagination.since,
        seriesType = when (contentType) {
            // ALL sends null, so the remote call gets no series-type filter at all.
            SeriesContentType.ALL -> null
            // Each filtered type maps to two comma-joined type names; for example, COMICS asks for
            // both COMICS and COMMUNITY series.
            SeriesContentType.COMICS -> "COMICS,COMMUNITY"
            SeriesContentType.NOVELS -> "BOOKS,COMMUNITY_BOOKS"
        }
    )

    /**
     * Comic, novel and people searches pass only pagination.page; pagination.since is not used
     * here.
     */
    override suspend fun searchComics(query: String, pagination: Pagination) =
        remoteDataSource.searchComic(query, pagination.page)

    override suspend fun searchNovels(query: String, pagination: Pagination) =
        remoteDataSource.searchNovels(query, pagination.page)

    override suspend fun searchPeople(query: String, pagination: Pagination) =
        remoteDataSource.searchPeople(query, pagination.page)

}
