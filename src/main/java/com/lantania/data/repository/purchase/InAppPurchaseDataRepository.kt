/*
 * Serves purchase items with 24-hour offers first, opens billing transactions, and completes
 * purchases before releasing their transaction, all through the remote data source.
 */
package com.lantania.data.repository.purchase

import com.lantania.model.purchase.InAppPurchaseItem
import com.lantania.model.purchase.BillingTransaction
import com.lantania.model.purchase.InAppPurchaseResult

class InAppPurchaseDataRepository(
    private val remoteDataSource: InAppPurchaseRemoteDataSource
) : InAppPurchaseRepository {

    override suspend fun getItems(): List<InAppPurchaseItem> {
        return remoteDataSource.getInAppPurchaseItemList().let {
            // The sort is stable, so offer items move to the front and each group keeps its server
            // order: [A, B*, C] becomes [B*, A, C].
            if (it.isEmpty() || !it.any { it.twentyFourHoursOffer }) it
            else it.sortedByDescending { it.twentyFourHoursOffer } // move offer item on the front position
        }
    }

    override suspend fun billingRequest(itemId: Long): BillingTransaction {
        return remoteDataSource.checkInBillingTransaction(itemId)
    }

    override suspend fun billingComplete(
        inAppPurchaseId: Long,
        itemId: Long,
        originalJson: String,
        signature: String
    ): InAppPurchaseResult {
        // The release runs only after purchase returns, and the caller still receives the purchase
        // result.
        return remoteDataSource.purchase(inAppPurchaseId, itemId, originalJson, signature).also {
            remoteDataSource.releaseBillingTransaction(inAppPurchaseId)
        }
    }
}
