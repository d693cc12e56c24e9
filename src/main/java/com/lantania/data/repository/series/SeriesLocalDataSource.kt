/*
 * Describes local storage for series. Callers observe a single Series or its SeriesDetails as
 * Flows, read, write and sync records, and keep per-user Wuf notification entries. Each suspend
 * call reports its outcome through Result.
 */
package com.lantania.data.repository.series

import com.lantania.data.LocalDataSource
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import kotlinx.coroutines.flow.Flow

interface SeriesLocalDataSource : LocalDataSource {
    fun observeSeries(id: Long): Flow<Series>
    /**
     * Both flags go to the implementation, and the Result carries the Series that was stored.
     */
    suspend fun insertOrUpdate(series: Series, forceUpdate: Boolean , isSaveSortingEnabled:Boolean): Result<Series>
    suspend fun updateSeries(series: Series): Result<Unit>
    suspend fun getSeries(id: Long): Result<Series>
    fun observeSeriesDetails(id: Long) : Flow<SeriesDetails>
    suspend fun syncSeries(series: Series, isSaveSortingEnabled:Boolean): Result<Series>
    suspend fun removeBulkUnlockDiscount(id:Long) : Result<Unit>
    suspend fun putWufNotification(seriesId: Long, userId: Long): Result<Unit>
    suspend fun getWufNotificationSeriesList(): Result<List<Series>>
    /**
     * Takes the current user id so that stored entries can be compared against it.
     */
    suspend fun removeWufNotificationIfNotCurrentUser(currentUserId: Long): Result<Unit>
}
