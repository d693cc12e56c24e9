/*
 * Declares the repository contract for claiming a redeem code, which RedeemCodeDataRepository
 * implements.
 */
package com.lantania.data.repository.redeemcode

interface RedeemCodeRepository {
    suspend fun claimRedeemCode(redeemCode: String): Boolean
}
