/*
 * Remote purchase contract: list items, open a billing transaction per price tier, submit the
 * purchase with its raw JSON and signature, then release the transaction.
 */
package com.lantania.data.repository.purchase

import com.lantania.model.purchase.InAppPurchaseItem
import com.lantania.data.RemoteDataSource
import com.lantania.model.purchase.BillingTransaction
import com.lantania.model.purchase.InAppPurchaseResult

interface InAppPurchaseRemoteDataSource : RemoteDataSource {
    suspend fun checkInBillingTransaction(priceTierId: Long): BillingTransaction
    suspend fun getInAppPurchaseItemList(): List<InAppPurchaseItem>
    suspend fun releaseBillingTransaction(inAppPurchaseId: Long): Unit
    /**
     * The repository passes its item id here as priceTierId.
     */
    suspend fun purchase(
        inAppPurchaseId: Long,
        priceTierId: Long,
        originalJson: String,
        signature: String
    ): InAppPurchaseResult
}
