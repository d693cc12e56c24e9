/*
 * Remote calls that the notice repository forwards to: a page of notices for a page number and
 * since value, plus the pinned notices.
 */
package com.lantania.data.repository.app

import com.lantania.data.RemoteDataSource
import com.lantania.model.app.Notice
import com.lantania.model.PagedData

interface AppNoticeRemoteDataSource : RemoteDataSource {

    suspend fun getNoticeList(
        page: Int,
        since: Long
    ): Result<PagedData<Notice>>

    suspend fun getPinnedNoticeList(): Result<List<Notice>>
}
