/*
 * Local storage contract for billing transactions: check one in, fetch it by price tier id and
 * release it by in-app purchase id. Each call reports its outcome as a Result instead of throwing.
 */
package com.lantania.data.repository.purchase

import com.lantania.data.LocalDataSource
import com.lantania.model.purchase.BillingTransaction

interface InAppPurchaseLocalDataSource : LocalDataSource {

    suspend fun checkInBillingTransaction(transaction: BillingTransaction): Result<Unit>

    suspend fun getBillingTransaction(priceTierId: Long): Result<BillingTransaction>

    suspend fun releaseBillingTransaction(inAppPurchaseId: Long): Result<Unit>
}
