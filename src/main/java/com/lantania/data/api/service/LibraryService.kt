/*
 * Declares the Retrofit suspend calls for the signed-in reader's library. It covers paged lists of
 * commented, liked, free-episode, subscribed, wait-or-pay and updated content, a recently read
 * list and badge counts. It also has calls that drop a series from a shelf or clear its update
 * mark. The paged calls take their paging and filter values from a map the caller builds, while
 * the recent and count calls take only a since value. Calls with no return type finish with Unit,
 * so success shows only as the absence of an exception.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.library.LibraryStatusApiData
import com.lantania.data.api.model.library.PagedCommentHistoryApiDataList
import com.lantania.data.api.model.series.PagedEpisodeApiDataList
import com.lantania.data.api.model.series.PagedSeriesApiDataList
import com.lantania.data.api.model.series.SeriesApiData
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LibraryService {
    @GET("v3/library/comments?version=v4")
    suspend fun getLibraryCommentList(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedCommentHistoryApiDataList

    @GET("v3/library/likes?version=v4")
    suspend fun getLibraryLikedEpisodeList(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedEpisodeApiDataList

    /**
     * Unlike the other list calls here, this path carries no version=v4 parameter.
     */
    @GET("v3/library/free-tickets")
    suspend fun getLibraryFreeEpisodeSeriesList(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedSeriesApiDataList

    @GET("v3/library/recent-read?version=v4")
    suspend fun getLibraryRecentlyReadSeriesList(
        @Query("since") since: Long
    ): List<SeriesApiData>

    @GET("v3/library/subscriptions?version=v4")
    suspend fun getLibrarySeriesSubscriptionList(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedSeriesApiDataList

    @GET("v3/library/wop?version=v4")
    suspend fun getLibraryWaitOrPaySeriesList(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedSeriesApiDataList

    @GET("v3/library/counts?version=v4")
    suspend fun getLibraryBadgeData(
        @Query("since") since: Long
    ): LibraryStatusApiData

    @GET("v3/library/up-to-date?version=v4")
    suspend fun getLibraryNewUpdateSeriesList(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedSeriesApiDataList

    @DELETE("v3/library/{seriesId}/free-episode")
    suspend fun removeLibraryFreeEpisodeSeries(
        @Path("seriesId") seriesId: Long
    )

    @DELETE("v3/library/{seriesId}/wop")
    suspend fun removeLibraryWaitOrPaySeries(
        @Path("seriesId") seriesId: Long
    )

    @PUT("v3/library/{seriesId}/mark-as-read")
    suspend fun markAsReadToLibraryNewUpdate(
        @Path("seriesId") seriesId: Long
    )
}
