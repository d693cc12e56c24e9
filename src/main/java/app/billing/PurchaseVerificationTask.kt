/*
 * Sends a purchase of productId with params to the manager's api. On success it records the
 * returned creditId as a transaction row, keeps the numeric creditId in manager.retryDelay, and
 * returns PURCHASED with BillingData. When the request throws, it returns ERROR carrying that
 * exception.
 */
package app.billing

import app.billing2.BillingTransactionEntity

class PurchaseVerificationTask(
    private val manager: BillingManager,
    private val productId: String,
    private val params: HashMap<String, String>
) {
    private var status: PurchaseState = PurchaseState.ERROR

    suspend operator fun invoke(): BillingStateResult {
        var storeOutcome: BillingData?
        val response: Result<CreditResponse> =
            try {
                // Any Throwable from the request, cancellation included, becomes a failure Result
                // instead of propagating.
                Result.success(manager.api.sendRequest(productId, params))
            } catch (err: Throwable) {
                Result.failure(err)
            }
        return response
            .getOrNull()
            ?.let {
                // The insert runs outside the try, so an exception from the DAO propagates to the
                // caller.
                manager.store.purchaseDao().insert(
                    BillingTransactionEntity(
                        creditId = it.creditId,
                        productId = productId,
                        data = params
                    )
                )
                // A creditId of "42" stores 42, while a non-numeric one such as "abc" stores 0,
                // which ConnectionMonitorTask treats as nothing pending.
                manager.retryDelay = it.creditId.toLongOrNull() ?: 0L
                status = PurchaseState.PURCHASED
                storeOutcome = BillingData(it.creditId, productId, extras = params)
                BillingStateResult(status, storeOutcome)
            }
            ?: BillingStateResult(status, error = response.exceptionOrNull())
    }
}
