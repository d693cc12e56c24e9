/*
 * Holds the Retrofit calls for buying coins in-app: price tiers, opening a purchase for a tier,
 * cancelling one, and finishing it through buyCoin.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.purchase.BillingTransactionApiData
import com.lantania.data.api.model.purchase.InAppPurchaseItemApiData
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import com.lantania.data.api.post.CoinPurchaseRequest
import com.lantania.data.model.purchase.PurchaseResultEntity
import retrofit2.http.Body

interface PurchaseService {

    /**
     * Store and version are fixed in the query string, so every call asks for the same tier list.
     */
    @GET("v3/price-tiers?store=GOOGLE&version=V3")
    suspend fun getPriceTiers(): List<InAppPurchaseItemApiData>

    @POST("v3/in-app-purchase/check-in/{id}")
    suspend fun checkInPurchase(
        @Path("id") priceTierId: Long
    ): BillingTransactionApiData

    /**
     * Takes a purchase id, not the price tier id that checkInPurchase sends.
     */
    @DELETE("v3/in-app-purchase/cancel/{id}")
    suspend fun cancelPurchase(
        @Path("id") purchaseId: Long
    )

    /**
     * Same endpoint as UserService.buyInk: closes the purchase that checkInPurchase opened.
     */
    @POST("v4/user/coins")
    suspend fun buyCoin(@Body body: CoinPurchaseRequest): PurchaseResultEntity
}
