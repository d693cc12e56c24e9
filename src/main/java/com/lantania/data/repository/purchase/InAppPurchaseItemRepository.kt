/*
 * Contract for the purchase flow: list purchasable items, check in a transaction by id, submit a
 * store purchase with its signature, raw JSON and payload, and release a transaction.
 */
package com.lantania.data.repository.purchase

import billing.InAppPurchaseItem
import com.lantania.data.Result
import com.lantania.model.purchase.BillingTransaction
import com.lantania.model.purchase.InAppPurchaseResult

interface InAppPurchaseItemRepository {
    suspend fun getItems(): Result<List<InAppPurchaseItem>>
    suspend fun checkInTransaction(id: Long): Result<BillingTransaction>
    suspend fun purchaseInkPack(
        item: InAppPurchaseItem,
        signature: String,
        originalJson: String,
        developerPayload: String
    ): Result<InAppPurchaseResult>
    suspend fun releaseTransaction(id: Long): Result<Unit>
}
