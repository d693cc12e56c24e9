package com.lantania.data.repository.marketing

/**
 * Each call reports its outcome as a Result rather than a bare value.
 */
interface WelnoVelRemoteDataSource {
    suspend fun getFortuneCookies(forWebViewEvent: Boolean): Result<Int>
    suspend fun claimFortuneCookies(id: Long): Result<Unit>
    suspend fun getMondayInkStatus(maxAmount: Int): Result<Int>
    suspend fun claimMondayInk(token: String): Result<Unit>
}
