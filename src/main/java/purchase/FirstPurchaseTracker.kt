/*
 * Reports a first in-app purchase to several analytics backends, using one product and its
 * transaction id. track() casts the handler's helper to AnalyticsManager and derives the purchase
 * figures from the product once. It then sends them, in order, as a Firebase event, one attribute
 * list shared by Braze and Amplitude, a Facebook event and a Google Analytics hit.
 */
package purchase

import analytics.AnalyticsManager
import androidx.core.os.bundleOf
import com.google.android.gms.analytics.HitBuilders
import com.lantania.model.purchase.InAppPurchaseItem
import app.series3.InboxGiftAnalyticsHandler
import java.util.Currency
import java.util.Locale

internal class FirstPurchaseTracker(
    private val analytics: InboxGiftAnalyticsHandler,
    private val product: InAppPurchaseItem,
    private val transactionId: Long,
) {

    fun track() {
        // Throws ClassCastException if the helper is any other type, and this happens before any
        // event is sent.
        val analyticsHelper = analytics.analyticsHelper as AnalyticsManager

        val name = product.name
        val productId = product.productId
        // The ink count includes the bonus: 100 coins plus 10 extra gives 110.
        val payUnit = product.coinAmount + product.extraAmount
        val extraInk = product.extraAmount
        // The stored price is divided by 100, so 1999 becomes 19.99; currencyAmount below divides
        // that result by 100 again.
        val price = product.price / 100.0
        val currency = Currency.getInstance(Locale.US)
        val currencyAmount = price / 100.0

        analyticsHelper.trackFirebase(
            event = "first_purchase",
            data = listOf(
                "price" to currencyAmount,
            ),
        )

        val priceChangedBundle = listOf(
            "ink" to payUnit,
            "extra_ink" to extraInk,
            "product_name" to name,
            "product_id" to productId,
            "price" to price,
            "revenue_type" to "Purchase",
            "quantity" to 1,
            "revenue" to price,
        )
        // Braze and Amplitude receive the identical list, in which price also serves as revenue.
        analyticsHelper.trackBraze("first_ink_purchased", priceChangedBundle)
        analyticsHelper.trackAmplitude("first_ink_purchased", priceChangedBundle)

        val fBAdd = listOf("fb_currency" to "USD", "fb_content" to price)
        analyticsHelper.facebookLogger.logEvent(
            "fb_mobile_add_payment_info",
            bundleOf(*fBAdd.toTypedArray()),
        )

        val gaAdd =
            HitBuilders
                .EventBuilder()
                .setCategory("FirstPurchase")
                .setAction("purchase")
                .setLabel(currencyAmount.toString())
                .setValue(price.toLong())
                .build()
        analyticsHelper.gaTracker.send(gaAdd)

        mapOf(
            "transaction_id" to transactionId.toString(),
            "price" to price.toString(),
            "product_name" to name,
            "sku" to productId,
            "quantity" to "1",
            "currency" to currency.currencyCode,
        )
    }
}
