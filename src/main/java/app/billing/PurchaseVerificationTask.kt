package app.billing

import com.kakaoent.billing.db.BillingDatabase
import kotlinx.coroutines.CoroutineScope
import app.billing2.BillingTransactionEntity

class PurchaseVerificationTask(
    private val manager: BillingManager,
    private val productId: String,
    private val params: HashMap<String, String>
) {
    /**
     * Stays ERROR unless the fetch succeeds.
     */
    private var status: PurchaseState = PurchaseState.ERROR

    private suspend fun run(scope: CoroutineScope): BillingStateResult {
        var storeOutcome: BillingData?
        val response: Result<CreditResponse> =
            try {
                Result.success(manager.api.fetchPurchase(productId, params))
            } catch (err: Throwable) {
                Result.failure(err)
            }
        return response
            .getOrNull()
            ?.let {
                (manager.store.database as BillingDatabase).purchaseDao().insert(
                    BillingTransactionEntity(
                        receipt = it.creditId,
                        productId = productId,
                        params = params
                    )
                )
                // A creditId that is not a whole number sets retryDelay to 0, so
                // ConnectionMonitorTask will not wait.
                manager.retryDelay = it.creditId.toLongOrNull() ?: 0L
                status = PurchaseState.PURCHASED
                storeOutcome = BillingData(it.creditId, productId, params = params)
                BillingStateResult(
                    status = status,
                    data = storeOutcome,
                    outcome = response
                )
            }
            ?: BillingStateResult(
                status = status,
                data = null,
                outcome = response
            )
    }
}
