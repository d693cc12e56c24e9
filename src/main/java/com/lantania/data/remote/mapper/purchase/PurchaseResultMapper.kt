/*
 * Maps the server's response to an in-app purchase into InAppPurchaseResult, copying the current
 * balance, purchase id and first-purchase flag without conversion.
 */
package com.lantania.data.remote.mapper.purchase

import com.lantania.data.api.model.purchase.PurchaseResultApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.purchase.InAppPurchaseResult

class PurchaseResultMapper : Mapper<InAppPurchaseResult, PurchaseResultApiData> {
    override fun mapApiDataToModel(data: PurchaseResultApiData): InAppPurchaseResult =
        InAppPurchaseResult(
            currentBalance = data.currentBalance,
            inAppPurchaseId = data.inAppPurchaseId,
            isFirstPurchase = data.isFirstPurchase
        )
}
