/*
 * Declares Retrofit endpoints for browse screens: trending, favorite-genre, novel-based, top
 * weekly, fresh, wop, new release and most viewed series, plus a general filtered list. Paged
 * lists take an options map whose entries become query parameters, and paths carrying a fixed
 * query such as v=V2 send it alongside those entries.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.browse.BrowseResultApiData
import com.lantania.data.api.model.browse.MostViewedSeriesListApiData
import com.lantania.data.api.model.browse.TopWeeklyItemApiData
import com.lantania.data.api.model.series.PagedSeriesApiDataList
import com.lantania.data.api.model.series.SmallPairedSeriesApiData
import app.serialization.marker.c_2
import org.threeten.bp.DayOfWeek
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BrowseService {

    @GET("v3/browse/trending-now")
    suspend fun browseTrendingSeries(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): PagedSeriesApiDataList

    @GET("v3/browse/recommendations/fg")
    suspend fun browseFavoriteGenreSeries(): PagedSeriesApiDataList

    @c_2
    @GET("v3/browse/based-on-novel")
    suspend fun browseBasedOnNovelSeries(): List<SmallPairedSeriesApiData>

    @c_2
    @GET("v3/browse/top-weekly")
    suspend fun getTopWeeklySeries(): List<TopWeeklyItemApiData>

    @c_2
    @GET("v3/browse/fresh-episodes?v=V2")
    suspend fun getFreshSeriesList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): PagedSeriesApiDataList

    /**
     * Retrofit turns the DayOfWeek into a query value with toString, giving the enum name such as
     * MONDAY, unless a registered converter factory supplies a string converter for it.
     */
    @GET("v3/browse/weekly")
    suspend fun getTopWeeklySeriesByDay(@Query("day") day: DayOfWeek): List<TopWeeklyItemApiData>

    @GET("v3/browse/series/wop")
    suspend fun getWaitOrPaySeriesList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): PagedSeriesApiDataList

    @c_2
    @GET("v3/browse/new-releases")
    suspend fun getNewReleaseSeriesList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): PagedSeriesApiDataList

    @GET("v3/browse/most-viewed")
    suspend fun getMostViewedSeriesList(): MostViewedSeriesListApiData

    @GET("v3/browse/list")
    suspend fun getSeriesList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BrowseResultApiData
}
