/*
 * Implements the notice repository by passing paged and pinned notice requests straight to the
 * injected remote data source and returning its Result unchanged.
 */
package com.lantania.data.repository.app

import com.lantania.model.app.Notice
import com.lantania.model.PagedData
import javax.inject.Inject

class AppNoticeDataRepository @Inject constructor(
    private val remoteDataSource: AppNoticeRemoteDataSource
) : AppNoticeRepository {

    /**
     * The page and since values pass through in the same order.
     */
    override suspend fun getNoticeListByPage(
        page: Int,
        since: Long
    ): Result<PagedData<Notice>> =
        remoteDataSource.getNoticeList(page, since)

    override suspend fun getPinnedNoticeList(): Result<List<Notice>> =
        remoteDataSource.getPinnedNoticeList()
}
