/*
 * Asks Google Play Billing for the in-app product details of the given product ids through the
 * manager's ready client, logs the response code, debug message and result, and returns the
 * details list, or null when no ready client is available.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope
import app.log.CrashlyticsLogger

class ProductDetailsQueryTask(
    private val manager: BillingManager,
    private val productIds: ArrayList<String>
) {
    private suspend fun run(scope: CoroutineScope): Any? {
        // If getReadyBillingClient yields null, the method returns null at once and no query is
        // sent.
        val client = manager.getReadyBillingClient() ?: return null
        // Each id becomes one Product of type INAPP, so only one-time products are asked for.
        val productList: List<QueryProductDetailsParams.Product> = productIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // The suspending extension waits for the billing response; the details list can be null
        // when the query fails.
        val (billingResult, details) = client.queryProductDetails(params)
        CrashlyticsLogger.log(3, null, "queryProductDetails(${billingResult.responseCode}/${billingResult.debugMessage}) / $details")
        return details
    }
}
