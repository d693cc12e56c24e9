/*
 * Declares the remote call for one page of subscribed series, taking a page number, a since value,
 * and optional series type and sort strings.
 */
package com.lantania.data.repository.library
import com.lantania.model.PagedData
import com.lantania.model.series.Series

import com.lantania.data.RemoteDataSource

interface LibrarySubscribedRemoteDataSource : RemoteDataSource {
    suspend fun getSubscribedSeriesList(
        pageNum: Int,
        since: Long,
        seriesType: String?,
        sortType: String?
    ): Result<PagedData<Series>>
}
