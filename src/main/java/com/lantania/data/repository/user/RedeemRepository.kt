/*
 * Repository contract for invite-code rewards and code redemption, each returning a Result.
 */
package com.lantania.data.repository.user

interface RedeemRepository {

    suspend fun fetchInviteCodeReward(): Result<Any>
    suspend fun redeemInviteCode(code: String): Result<Any>
    suspend fun redeemPromoCode(code: String): Result<Any>

}
