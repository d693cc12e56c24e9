/*
 * Remote calls for invite-code rewards and code redemption; each returns a Result.
 */
package com.lantania.data.repository.user

import com.lantania.data.RemoteDataSource

interface RedeemRemoteDataSource : RemoteDataSource {

    suspend fun fetchInviteCodeReward(): Result<Any>
    suspend fun redeemInviteCode(code: String): Result<Any>
    suspend fun redeemPromoCode(code: String): Result<Any>

}
