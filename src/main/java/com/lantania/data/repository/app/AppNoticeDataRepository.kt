package com.lantania.data.repository.app

import javax.inject.Inject

/**
 * Pure pass-through: the remote Result, success or failure, is returned unchanged with no caching.
 */
class AppNoticeDataRepository @Inject constructor(
    private val remoteDataSource: AppNoticeRemoteDataSource
) : AppNoticeRepository {

    override suspend fun getNoticeListByPage(
        page: Int,
        since: Long
    ): Result<Any> =
        remoteDataSource.getNoticeList(page, since)

    override suspend fun getPinnedNoticeList(): Result<Any> =
        remoteDataSource.getPinnedNoticeList()
}
