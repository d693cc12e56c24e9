package com.lantania.data.repository.library

import com.lantania.data.RemoteDataSource

interface LibraryUpdatedRemoteDataSource : RemoteDataSource {
    /**
     * A null seriesType means unfiltered. LibraryUpdatedDataRepository always passes a non-null
     * sortType.
     */
    suspend fun getUpdatedSeriesList(pageNum: Int, sortType: String?, seriesType: String?): Result<LibraryUpdated>
    suspend fun markUpdatedSeriesAsRead(seriesId: Long): Result<EmptyResponse>
}
