/*
 * Declares network calls for a series: fetching it with optional xref and advertisingId, fetching
 * its recommendations and genres, and three boolean updates for subscribe, private reading and
 * notification state.
 */
package com.lantania.data.repository.series

import com.lantania.data.RemoteDataSource
import com.lantania.model.genre.Genre
import com.lantania.model.series.Series

interface SeriesRemoteDataSource : RemoteDataSource {
    suspend fun getSeries(id: Long, xref : String? , advertisingId : String?): Result<Series>
    suspend fun getSeriesRecommendations(id: Long, onSeries: Boolean): Result<List<Series>>
    suspend fun getSeriesGenres(id: Long): Result<List<Genre>>
    /**
     * updateState is the value to set, not a toggle.
     */
    suspend fun updateSeriesSubscribeState(id: Long, updateState: Boolean): Result<Unit>
    suspend fun updateSeriesPrivateReadingState(id: Long, updateState: Boolean): Result<Unit>
    suspend fun updateSeriesNotificationState(id: Long, updateState: Boolean): Result<Unit>
}
