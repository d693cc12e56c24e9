/*
 * Reads the user's library lists (subscriptions, liked episodes, comment history, wait-or-pay
 * series, free-episode series and updated series) from the remote service and maps each response
 * into a PagedData of domain models. Each method builds a query map from the given Pagination and
 * optional content type, calls one service endpoint inside safeApiCall, and converts the response
 * with the injected mappers. Several methods also forward single-series actions (remove, mark as
 * read) and fetch badge status. Only the comment history call touches local storage, pruning
 * pending comment actions.
 */
package com.lantania.data.repository.library

import com.lantania.data.Result
import com.lantania.data.Sort
import com.lantania.data.api.service.LibraryService
import com.lantania.data.cache.dao.PendingActionDao
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.library.CommentHistoryMapper
import com.lantania.data.remote.mapper.library.LibraryStatusMapper
import com.lantania.data.model.series.EpisodeMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.app.PendingAction
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.library.CommentHistory
import com.lantania.model.library.LibraryStatus
import com.lantania.model.series.Episode
import com.lantania.model.series.Series

/**
 * Holds no state of its own; every call goes straight to the service, and only the comment history
 * path also writes through pendingActionDao.
 */
class LibraryDataRepository(
    private val service: LibraryService,
    private val pendingActionDao: PendingActionDao,
    private val seriesMapper: SeriesMapper,
    private val episodeMapper: EpisodeMapper,
    private val commentHistoryMapper: CommentHistoryMapper,
    private val paginationMapper: PaginationMapper,
    private val libraryStatusMapper: LibraryStatusMapper
) : LibraryRepository {

    /**
     * The query always holds page and since, while series_type and sort are added only when given,
     * so with a null type and null sort the map is just page and since.
     */
    override suspend fun getSubscriptionsPagedList(type: SeriesContentType?, pagination: Pagination): Result<PagedData<Series>> = safeApiCall {
        service.getLibrarySeriesSubscriptionList(
            mutableMapOf<String, Any>().apply {
                put("page", pagination.page)
                put("since", pagination.since)
                // A null type omits the key, leaving the series filter to whatever the endpoint
                // does without it.
                type?.also { put("series_type", it.value) }
                pagination.sort?.also { put("sort", it) }
            }
        ).run {
            PagedData(
                pagination = paginationMapper.mapToModel(this.pagination),
                entities = series.map { seriesMapper.mapToModel(it) }
            )
        }
    }

    /**
     * Same query shape as the subscription list, but entities are episodes rather than series.
     */
    override suspend fun getLikedEpisodePagedList(type: SeriesContentType?, pagination: Pagination): Result<PagedData<Episode>> = safeApiCall {
        service.getLibraryLikedEpisodeList(
            mutableMapOf<String, Any>().apply {
                put("page", pagination.page)
                put("since", pagination.since)
                type?.also { put("series_type", it.value) }
                pagination.sort?.also { put("sort", it) }
            }
        ).run {
            PagedData(
                pagination = paginationMapper.mapToModel(this.pagination),
                entities = episodes.map {
                    // The mapped episode is then given seriesId and seriesTitle from the same
                    // response item, so each liked episode carries the series it belongs to.
                    episodeMapper.mapToModel(it).apply {
                        seriesId = it.seriesId
                        seriesTitle = it.seriesTitle
                    }
                }
            )
        }
    }

    /**
     * Sends only page and since; this endpoint gets no type filter or sort.
     */
    override suspend fun getCommentHistoryPagedList(pagination: Pagination): Result<PagedData<CommentHistory>> = safeApiCall {
        service.getLibraryCommentList(
            mutableMapOf<String, Any>().apply {
                put("page", pagination.page)
                put("since", pagination.since)
            }
        ).let {
            // On the first page, clear pending comment edits and deletions
            if (pagination.page == 1) {
                // This runs inside let, after the service call has returned, so an exception from
                // the request skips the cleanup; later pages leave pending actions untouched.
                pendingActionDao.deleteAllBy(PendingAction.Type.COMMENT_EDIT.name)
                pendingActionDao.deleteAllBy(PendingAction.Type.COMMENT_DELETE.name)
            }

            PagedData(
                pagination = paginationMapper.mapToModel(it.pagination),
                entities = it.comments.map(commentHistoryMapper::mapToModel)
            )
        }
    }

    /**
     * Same query and mapping as the subscription list, against the wait-or-pay endpoint.
     */
    override suspend fun getWaitForFreeSeriesPagedList(type: SeriesContentType?, pagination: Pagination): Result<PagedData<Series>> = safeApiCall {
        service.getLibraryWaitOrPaySeriesList(
            mutableMapOf<String, Any>().apply {
                put("page", pagination.page)
                put("since", pagination.since)
                type?.also { put("series_type", it.value) }
                pagination.sort?.also { put("sort", it) }
            }
        ).run {
            PagedData(
                pagination = paginationMapper.mapToModel(this.pagination),
                entities = series.map { seriesMapper.mapToModel(it) }
            )
        }
    }

    /**
     * Forwards the series id to the service and wraps the outcome as a Result.
     */
    override suspend fun removeWaitForFreeSeries(seriesId: Long): Result<Unit> = safeApiCall {
        service.removeLibraryWaitOrPaySeries(seriesId)
    }

    /**
     * Despite returning series, the pages come from the free-episode endpoint; the query is built
     * as in the other typed lists.
     */
    override suspend fun getFreeEpisodePagedList(type: SeriesContentType?, pagination: Pagination): Result<PagedData<Series>> = safeApiCall {
        service.getLibraryFreeEpisodeSeriesList(
            mutableMapOf<String, Any>().apply {
                put("page", pagination.page)
                put("since", pagination.since)
                type?.also { put("series_type", it.value) }
                pagination.sort?.also { put("sort", it) }
            }
        ).run {
            PagedData(
                pagination = paginationMapper.mapToModel(this.pagination),
                entities = series.map { seriesMapper.mapToModel(it) }
            )
        }
    }

    /**
     * Forwards the series id for removal from the free-episode list.
     */
    override suspend fun removeFreeEpisodeSeries(seriesId: Long): Result<Unit> = safeApiCall {
        service.removeLibraryFreeEpisodeSeries(seriesId)
    }

    override suspend fun getUpdatedSeriesList(type: SeriesContentType?, pagination: Pagination): Result<PagedData<Series>> = safeApiCall {
        service.getLibraryNewUpdateSeriesList(
            mutableMapOf<String, Any>().apply {
                put("page", pagination.page)
                // Unlike the other lists, SeriesContentType.ALL is treated like null and sends no
                // filter, and since is never sent.
                if (null != type && type != SeriesContentType.ALL) put("series_type", type.value)
                // Sort is always present here, falling back to Sort.UPDATED when the pagination
                // has none.
                put("sort", pagination.sort ?: Sort.UPDATED)
            }
        ).run {
            PagedData(
                pagination = paginationMapper.mapToModel(this.pagination),
                entities = series.map { seriesMapper.mapToModel(it) }
            )
        }
    }

    /**
     * Forwards the series id to the new-update endpoint; no local state is changed.
     */
    override suspend fun markSeriesAsRead(seriesId: Long): Result<Unit> = safeApiCall {
        service.markAsReadToLibraryNewUpdate(seriesId)
    }

    override suspend fun getLibraryStatus(since: Long): Result<List<LibraryStatus>> = safeApiCall {
        // The whole badge response is passed to the mapper in one call, which yields the status
        // list.
        libraryStatusMapper.mapToModel(service.getLibraryBadgeData(since))
    }
}
