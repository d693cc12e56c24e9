/*
 * Declares the badge queries a remote source must answer; each suspends and wraps its answer in
 * Result.
 */
package com.lantania.data.repository.app

import com.lantania.data.RemoteDataSource
import com.lantania.model.app.InboxBadgeStatus
import com.lantania.model.app.LibraryBadgeStatus

interface AppBadgeRemoteDataSource : RemoteDataSource {

    /**
     * Success may still carry null.
     */
    suspend fun hasNewPromotion(since: Long): Result<Boolean?>

    suspend fun getLibraryBadgeStatus(since: Long): Result<LibraryBadgeStatus>

    /**
     * Inbox takes no since.
     */
    suspend fun getInboxBadgeStatus(): Result<InboxBadgeStatus>
}
