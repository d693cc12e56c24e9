package com.lantania.data.repository.series

import com.lantania.data.RemoteDataSource

interface SeriesRemoteDataSource : RemoteDataSource {
    /**
     * xref and advertisingId may be null; SeriesRepository.getSeries defaults both to null.
     */
    suspend fun getSeries(id: Long, xref : String? , advertisingId : String?): Result<Any>
    suspend fun getSeriesRecommendations(id: Long, onSeries: Boolean): Result<Any>
    suspend fun getSeriesGenres(id: Long): Result<Any>
    /**
     * updateState carries the new on/off value for the flag.
     */
    suspend fun updateSeriesSubscribeState(id: Long, updateState: Boolean): Result<Unit>
    suspend fun updateSeriesPrivateReadingState(id: Long, updateState: Boolean): Result<Unit>
    suspend fun updateSeriesNotificationState(id: Long, updateState: Boolean): Result<Unit>
}
