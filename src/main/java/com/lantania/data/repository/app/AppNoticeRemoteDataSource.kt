package com.lantania.data.repository.app

import com.lantania.data.RemoteDataSource

/**
 * Implementations back AppNoticeDataRepository, which forwards their Result unchanged.
 */
interface AppNoticeRemoteDataSource : RemoteDataSource {

    suspend fun getNoticeList(
        page: Int,
        since: Long
    ): Result<Any>

    suspend fun getPinnedNoticeList(): Result<Any>
}
