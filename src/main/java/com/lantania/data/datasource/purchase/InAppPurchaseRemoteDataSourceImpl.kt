/*
 * Connects the purchase repository to the remote purchase and user services. Each method makes one
 * service call through safeApiCall2 and converts the response into a domain model with the
 * matching mapper. The methods cover listing price tiers, checking in a transaction for a tier,
 * submitting a purchase and cancelling one. The class keeps no state between calls.
 */
package com.lantania.data.datasource.purchase

import com.lantania.model.purchase.InAppPurchaseItem
import com.lantania.data.api.post.CoinPurchaseRequest
import com.lantania.data.api.service.PurchaseService
import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.remote.mapper.purchase.BillingTransactionMapper
import com.lantania.data.remote.mapper.purchase.InAppPurchaseItemMapper
import com.lantania.data.remote.mapper.purchase.PurchaseResultMapper
import com.lantania.data.repository.purchase.InAppPurchaseRemoteDataSource
import com.lantania.model.purchase.BillingTransaction
import com.lantania.model.purchase.InAppPurchaseResult

class InAppPurchaseRemoteDataSourceImpl(
    private val purchaseService: PurchaseService,
    private val userService: UserService,
    private val transactionMapper: BillingTransactionMapper,
    private val inAppPurchaseItemMapper: InAppPurchaseItemMapper,
    private val purchaseResultMapper: PurchaseResultMapper
) : InAppPurchaseRemoteDataSource {

    /**
     * The mapping lambda runs with the API response as its receiver, which is why the mapper is
     * passed this.
     */
    override suspend fun checkInBillingTransaction(priceTierId: Long): BillingTransaction =
        safeApiCall2({ purchaseService.checkInPurchase(priceTierId) }) { transactionMapper.mapApiDataToModel(this) }

    /**
     * Each price tier in the response becomes one InAppPurchaseItem, in the same order as the
     * response.
     */
    override suspend fun getInAppPurchaseItemList(): List<InAppPurchaseItem> =
        safeApiCall2({ purchaseService.getPriceTiers() }) { map { inAppPurchaseItemMapper.mapApiDataToModel(it) } }

    override suspend fun purchase(
        inAppPurchaseId: Long,
        priceTierId: Long,
        originalJson: String,
        signature: String
    ): InAppPurchaseResult =
        safeApiCall2 {
            // The purchase ids, originalJson and signature are sent unchanged. The mapping is done
            // inside the call block itself rather than in a separate mapper lambda.
            userService
                .buyInk(
                    CoinPurchaseRequest(
                        inAppPurchaseId,
                        priceTierId,
                        originalJson,
                        signature
                    )
                )
                .let { purchaseResultMapper.mapApiDataToModel(it) }
        }

    override suspend fun releaseBillingTransaction(inAppPurchaseId: Long) {
        // Failures while releasing the transaction are ignored.
        runCatching {
            // runCatching returns a Result that is discarded, so this function returns normally
            // even when the cancel request throws.
            safeApiCall2 { purchaseService.cancelPurchase(inAppPurchaseId) }
        }
    }

}
