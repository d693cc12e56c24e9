/*
 * Turns a decoded purchase response into the domain purchase result, copying its three fields
 * unchanged.
 */
package com.lantania.data.model.purchase

import com.lantania.data.mapper.Mapper
import com.lantania.model.purchase.InAppPurchaseResult

class PurchaseResultMapper : Mapper<PurchaseResultEntity, InAppPurchaseResult> {
    override fun mapToModel(data: PurchaseResultEntity): InAppPurchaseResult {
        // Positional arguments: their order must match InAppPurchaseResult's constructor.
        return InAppPurchaseResult(data.currentBalance, data.inAppPurchaseId, data.isFirstPurchase)
    }
}
