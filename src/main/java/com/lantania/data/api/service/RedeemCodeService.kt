/*
 * Claims a redeem code, which Retrofit URL-encodes into the path, and returns the result wrapped
 * in ApiResponse.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.redeemcode.RedeemCodeApiData
import retrofit2.http.PUT
import retrofit2.http.Path

interface RedeemCodeService {

    @PUT("v3/redeem/{redeemCode}/claim")
    suspend fun claimRedeemCode(@Path("redeemCode") redeemCode: String): ApiResponse<RedeemCodeApiData>
}
