package com.lantania.data.repository.marketing

/**
 * Mirrors the remote data source signatures one to one.
 */
interface WelnoVelRepository {
    suspend fun getFortuneCookies(forWebViewEvent: Boolean): Result<Int>
    suspend fun claimFortuneCookies(id: Long): Result<Unit>
    suspend fun getMondayInkStatus(maxAmount: Int): Result<Int>
    suspend fun claimMondayInk(token: String): Result<Unit>
}
