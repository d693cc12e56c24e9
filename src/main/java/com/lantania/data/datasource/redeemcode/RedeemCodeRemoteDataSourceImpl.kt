/*
 * Claims a redeem code through RedeemCodeService and reduces the response to a plain Boolean.
 */
package com.lantania.data.datasource.redeemcode

import com.lantania.data.api.service.RedeemCodeService
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.repository.redeemcode.RedeemCodeRemoteDataSource

class RedeemCodeRemoteDataSourceImpl(
    private val service: RedeemCodeService
) : RedeemCodeRemoteDataSource {
    /**
     * A missing data body and a null result both collapse to false.
     */
    override suspend fun claimRedeemCode(redeemCode: String): Boolean =
        safeApiCall2 { service.claimRedeemCode(redeemCode) }.data?.result ?: false
}
