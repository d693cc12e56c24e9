/*
 * Declares the data contract for a user's library: paged lookups of comment history,
 * subscriptions, liked episodes, wait-for-free, free-episode and updated series, plus calls that
 * remove or mark a series by id. Each list query takes a Pagination and yields a PagedData page,
 * and every call returns a Result.
 */
package com.lantania.data.repository.library

import com.lantania.data.Result
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.library.CommentHistory
import com.lantania.model.library.LibraryStatus
import com.lantania.model.series.Episode
import com.lantania.model.series.Series

interface LibraryRepository {
    suspend fun getCommentHistoryPagedList(pagination: Pagination): Result<PagedData<CommentHistory>>
    suspend fun getSubscriptionsPagedList(contentType: SeriesContentType, pagination: Pagination): Result<PagedData<Series>>
    suspend fun getLikedEpisodePagedList(contentType: SeriesContentType, pagination: Pagination): Result<PagedData<Episode>>
    suspend fun getWaitForFreeSeriesPagedList(contentType: SeriesContentType, pagination: Pagination): Result<PagedData<Series>>
    /**
     * Despite the episode wording, this yields a page of Series, not Episode.
     */
    suspend fun getFreeEpisodePagedList(contentType: SeriesContentType, pagination: Pagination): Result<PagedData<Series>>
    suspend fun getUpdatedSeriesList(contentType: SeriesContentType, pagination: Pagination): Result<PagedData<Series>>
    suspend fun removeWaitForFreeSeries(id: Long): Result<Unit>
    suspend fun removeFreeEpisodeSeries(id: Long): Result<Unit>
    suspend fun markSeriesAsRead(id: Long): Result<Unit>
    /**
     * Returns a list of statuses for the one id given.
     */
    suspend fun getLibraryStatus(id: Long): Result<List<LibraryStatus>>
}
