package com.lantania.data.repository.app

/**
 * Each badge answer comes wrapped in Result, so callers must unwrap it before use.
 */
interface AppBadgeRepository {

    suspend fun getPromotionStatus(since: Long): Result<Boolean>

    suspend fun getSubscriptionStatus(since: Long): Result<Boolean>

    suspend fun getInboxBadgeStatus(): Result<Int>
}
