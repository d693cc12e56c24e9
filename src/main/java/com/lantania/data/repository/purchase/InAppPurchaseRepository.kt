/*
 * Purchase contract for callers: fetch items, open a billing transaction for an item, then
 * complete it with the purchase id, raw JSON and signature.
 */
package com.lantania.data.repository.purchase

import com.lantania.model.purchase.InAppPurchaseItem
import com.lantania.model.purchase.BillingTransaction
import com.lantania.model.purchase.InAppPurchaseResult

interface InAppPurchaseRepository {
    suspend fun getItems(): List<InAppPurchaseItem>
    suspend fun billingRequest(itemId: Long): BillingTransaction
    suspend fun billingComplete(
        inAppPurchaseId: Long,
        itemId: Long,
        originalJson: String,
        signature: String
    ): InAppPurchaseResult
}
