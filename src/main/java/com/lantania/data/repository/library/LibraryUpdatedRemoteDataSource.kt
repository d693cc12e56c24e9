/*
 * Remote contract for listing updated series and marking one as read, with sort and type passed as
 * plain strings.
 */
package com.lantania.data.repository.library
import com.lantania.model.PagedData
import com.lantania.model.series.Series

import com.lantania.data.RemoteDataSource

interface LibraryUpdatedRemoteDataSource : RemoteDataSource {
    /**
     * A null seriesType means the list is not filtered by type.
     */
    suspend fun getUpdatedSeriesList(pageNum: Int, sortType: String, seriesType: String?): Result<PagedData<Series>>
    suspend fun markUpdatedSeriesAsRead(seriesId: Long): Result<Unit>
}
