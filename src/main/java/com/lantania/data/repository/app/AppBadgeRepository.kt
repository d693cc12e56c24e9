/*
 * Badge contract that AppBadgeDataRepository implements, with the same signatures as the remote
 * source.
 */
package com.lantania.data.repository.app

import com.lantania.model.app.InboxBadgeStatus
import com.lantania.model.app.LibraryBadgeStatus

interface AppBadgeRepository {

    suspend fun getPromotionStatus(since: Long): Result<Boolean?>

    suspend fun getSubscriptionStatus(since: Long): Result<LibraryBadgeStatus>

    suspend fun getInboxBadgeStatus(): Result<InboxBadgeStatus>
}
