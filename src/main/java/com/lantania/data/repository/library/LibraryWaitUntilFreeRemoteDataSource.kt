/*
 * Remote contract for listing wait-until-free series and removing one.
 */
package com.lantania.data.repository.library
import com.lantania.model.PagedData
import com.lantania.model.series.Series

import com.lantania.data.RemoteDataSource

interface LibraryWaitUntilFreeRemoteDataSource : RemoteDataSource {

    /**
     * Unlike the updated-series source, this takes a since value alongside the page number, and
     * sortType may be null.
     */
    suspend fun getWaitUntilFreeSeriesList(
        pageNum: Int,
        since: Long,
        seriesType: String?,
        sortType: String?
    ): Result<PagedData<Series>>

    suspend fun removeWaitUntilFreeSeries(seriesId: Long): Result<Unit>
}
