/*
 * Declares the suspending remote call that claims a redeem code and returns a Boolean.
 */
package com.lantania.data.repository.redeemcode

interface RedeemCodeRemoteDataSource {
    suspend fun claimRedeemCode(redeemCode: String): Boolean
}
