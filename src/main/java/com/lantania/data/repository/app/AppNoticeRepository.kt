package com.lantania.data.repository.app

/**
 * Bound to AppNoticeDataRepository in AppRepositoryModule; callers get the remote Result as-is.
 */
interface AppNoticeRepository {

    suspend fun getNoticeListByPage(
        page: Int,
        since: Long
    ): Result<Any>
    suspend fun getPinnedNoticeList(): Result<Any>
}
