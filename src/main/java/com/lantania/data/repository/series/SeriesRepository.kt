/*
 * Contract the app uses for series data. Callers observe a Series or its SeriesDetails as Flows,
 * load or sync a series, and switch subscribe, private reading and notification state through
 * paired on and off methods. The bulk unlock discount and Wuf notification methods have the same
 * signatures as those in SeriesLocalDataSource.
 */
package com.lantania.data.repository.series

import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import kotlinx.coroutines.flow.Flow

interface SeriesRepository {
    fun observeSeries(id: Long): Flow<Series>
    /**
     * Only id and useCacheOnly are required; xref and advertisingId default to null and both flags
     * default to false.
     */
    suspend fun getSeries(id: Long, useCacheOnly: Boolean, xref : String? = null, advertisingId : String? = null , globalSortOptionOn : Boolean = false , forceUpdate : Boolean = false): Result<Series>
    /**
     * Returns Result<Any> rather than a typed list, so callers must cast the value.
     */
    suspend fun getSeriesRecommendations(id: Long, onSeries: Boolean): Result<Any>
    suspend fun getSeriesGenres(id: Long): Result<Any>
    suspend fun markSeriesSubscribe(id: Long): Result<Unit>
    suspend fun markSeriesUnsubscribe(id: Long): Result<Unit>
    suspend fun markSeriesPrivateReadingOn(id: Long): Result<Unit>
    suspend fun markSeriesPrivateReadingOff(id: Long): Result<Unit>
    suspend fun markSeriesNotificationOn(id: Long): Result<Unit>
    suspend fun markSeriesNotificationMute(id: Long): Result<Unit>
    fun observeSeriesDetails(id: Long) : Flow<SeriesDetails>
    /**
     * Unlike getSeries, none of these arguments has a default.
     */
    suspend fun syncSeries(id : Long , xref : String?,advertisingId: String? ,globalSortOptionOn : Boolean): Result<Series>
    suspend fun removeBulkUnlockDiscount(id:Long) : Result<Unit>
    suspend fun putWufNotification(seriesId: Long, userId: Long): Result<Unit>
    suspend fun getWufNotificationSeriesList(): Result<List<Series>>
    suspend fun removeWufNotificationIfNotCurrentUser(currentUserId: Long): Result<Unit>
}
