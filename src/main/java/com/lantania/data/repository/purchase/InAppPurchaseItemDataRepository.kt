/*
 * Drives in-app coin purchases by pairing the remote purchase service with a local billing
 * transaction table. checkInTransaction registers a purchase on the server and stores the returned
 * transaction locally, and releaseTransaction cancels it remotely and deletes the row. When the
 * store supplies no developer payload, purchaseInkPack reads a stored transaction back, so that
 * path depends on a prior check-in having saved one. Every call is wrapped in safeApiCall.
 */
package com.lantania.data.repository.purchase

import billing.InAppPurchaseItem
import com.lantania.data.Result
import com.lantania.data.api.post.CoinPurchaseRequest
import com.lantania.data.api.service.PurchaseService
import com.lantania.data.db.dao.legacy.BillingTransactionDao
import com.lantania.extensions.safeApiCall
import com.lantania.data.model.purchase.BillingTransactionMapper
import com.lantania.data.model.purchase.InAppPurchaseItemMapper
import com.lantania.data.model.purchase.PurchaseResultMapper
import com.lantania.model.purchase.BillingTransaction
import com.lantania.model.purchase.InAppPurchaseResult

class InAppPurchaseItemDataRepository(
    private val service: PurchaseService,
    private val transactionDao: BillingTransactionDao,
    private val purchaseItemMapper: InAppPurchaseItemMapper,
    private val transactionMapper: BillingTransactionMapper,
    private val purchaseResultMapper: PurchaseResultMapper,
) : InAppPurchaseItemRepository {

    /**
     * The server response is saved with itemId set to the requested id before it is mapped, so the
     * local row exists even though only the model is returned.
     */
    override suspend fun checkInTransaction(id: Long): Result<BillingTransaction> = safeApiCall {
        service.checkInPurchase(id)
            .also { transactionDao.insert(it.copy(itemId = id)) }
            .let { transactionMapper.mapToModel(it) }
    }

    override suspend fun getItems(): Result<List<InAppPurchaseItem>> = safeApiCall {
        service.getPriceTiers()
            .map { purchaseItemMapper.mapToModel(it) }
            .let {
                // Promo-tagged items go first when there are any
                if (it.any { item -> item.isPromoTag }) {
                    // Boolean descending puts true first, and the sort is stable, so [A(no),
                    // B(promo), C(no), D(promo)] becomes [B, D, A, C].
                    it.sortedByDescending { item -> item.isPromoTag }
                } else {
                    it
                }
            }
    }

    override suspend fun purchaseInkPack(
        item: InAppPurchaseItem,
        signature: String,
        originalJson: String,
        developerPayload: String
    ): Result<InAppPurchaseResult> = safeApiCall {
        CoinPurchaseRequest.createBy(signature, originalJson, developerPayload).let { request ->
            // Without a payload, fall back to the stored transaction for this item
            if (developerPayload.isBlank()) {
                // The stored transaction is looked up by the item's productId.
                val transaction = transactionDao.findById(item.productId)
                // With no stored row, inAppPurchaseId becomes -1L and developerPayload becomes
                // null.
                request.copy(
                    inAppPurchaseId = transaction?.inAppPurchaseId ?: -1L,
                    itemId = item.productId,
                    developerPayload = transaction?.developerPayload
                )
            } else {
                request
            }
        }.let { service.buyCoin(it) }.let { purchaseResultMapper.mapToModel(it) }
    }

    override suspend fun releaseTransaction(id: Long) = safeApiCall {
        // The cancel runs first, so if it throws, the delete is skipped and the local row remains.
        service.cancelPurchase(id)
        transactionDao.deleteById(id)
        Unit
    }
}
