/*
 * Fetches the in-app purchases the user owns from Play Billing, but only while manager.started is
 * false and a ready client exists. On an OK response it hands the list to handlePurchases in a new
 * coroutine on the manager's scope, using the IO dispatcher.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import app.scope.CoroutineConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log.CrashlyticsLogger

class PurchasesQueryTask(
    private val manager: BillingManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CrashlyticsLogger.log(3, null, "queryPurchasesAsync(${manager.started.get()})")
        // This method only reads started and never sets it.
        if (manager.started.get()) return
        val client = manager.getReadyBillingClient() ?: return
        val params: QueryPurchasesParams = getQueryPurchasesParams()
        val (billingResult, purchases) = client.queryPurchasesAsync(params)
        // Response code 0 is BillingResponseCode.OK; any other code is dropped without logging the
        // purchases.
        if (billingResult.responseCode == 0) {
            CrashlyticsLogger.log(3, null, "queryPurchasesAsync > purchases > (${purchases.size})")
            // The launch uses manager.scope and is not awaited, so invoke returns before
            // handlePurchases finishes.
            manager.scope.launch(CoroutineConfig.ioDispatcher) {
                handlePurchases(manager, purchases, true)
            }
        }
    }

    private fun getQueryPurchasesParams(): QueryPurchasesParams =
        QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
}
