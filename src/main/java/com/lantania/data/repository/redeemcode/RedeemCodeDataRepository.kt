/*
 * Implements the redeem-code repository by passing each claim straight to the injected remote data
 * source and returning its Boolean unchanged.
 */
package com.lantania.data.repository.redeemcode

import javax.inject.Inject

class RedeemCodeDataRepository @Inject constructor(
    private val remoteDataSource: RedeemCodeRemoteDataSource
) : RedeemCodeRepository {

    override suspend fun claimRedeemCode(redeemCode: String): Boolean {
        return remoteDataSource.claimRedeemCode(redeemCode)
    }
}
