/*
 * Implements RedeemRepository by handing each invite-code and promo-code call unchanged to the
 * injected remote data source and returning its Result as is.
 */
package com.lantania.data.repository.user

class RedeemDataRepository(private val remoteDataSource: RedeemRemoteDataSource) : RedeemRepository {

    override suspend fun fetchInviteCodeReward(): Result<Any> {
        return remoteDataSource.fetchInviteCodeReward()
    }

    override suspend fun redeemInviteCode(code: String): Result<Any> {
        return remoteDataSource.redeemInviteCode(code)
    }

    override suspend fun redeemPromoCode(code: String): Result<Any> {
        return remoteDataSource.redeemPromoCode(code)
    }

}
