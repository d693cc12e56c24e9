/*
 * Contract for reading notices, either one page at a time with a since value or as the pinned
 * list.
 */
package com.lantania.data.repository.app

import com.lantania.model.app.Notice
import com.lantania.model.PagedData

interface AppNoticeRepository {

    suspend fun getNoticeListByPage(
        page: Int,
        since: Long
    ): Result<PagedData<Notice>>
    suspend fun getPinnedNoticeList(): Result<List<Notice>>
}
