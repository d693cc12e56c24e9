package com.lantania.data.repository.app

import com.lantania.data.RemoteDataSource

interface AppBadgeRemoteDataSource : RemoteDataSource {

    suspend fun hasNewPromotion(since: Long): Result<Boolean>

    suspend fun getLibraryBadgeStatus(since: Long): Result<Boolean>

    /**
     * Inbox returns a count rather than a flag and takes no since.
     */
    suspend fun getInboxBadgeStatus(): Result<Int>
}
