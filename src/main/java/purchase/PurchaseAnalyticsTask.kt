/*
 * Reports one completed in-app purchase to analytics in a fixed order: a Tiara completion event,
 * then Amplitude user properties, then an Amplitude ink_purchased event, then a purchase log. The
 * user properties are set only if fetching the stored ones succeeds. The item's price is held in
 * hundredths, so it is divided by 100 for revenue and price. Ink totals add the extra amount to
 * the base coin amount.
 */
package purchase

import analytics.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import app.analytics2.UserAttribute
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.eventParamsOf
import app.series3.InboxGiftAnalyticsHandler
import org.threeten.bp.q_2
import com.lantania.model.purchase.InAppPurchaseItem
import tiara.TiaraEvent
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class PurchaseAnalyticsTask(
    private val dependencies: InboxGiftAnalyticsHandler,
    private val seriesId: String,
    private val episodeId: String,
    private val product: InAppPurchaseItem,
    private val entryPath: String?,
    private val timestamp: Long,
    private val purchaseToken: String,
    private val orderId: String
) {
    suspend fun run() {
        // INK_AMOUNT is sent as text; for example, 100 coins plus 20 extra gives "120".
        dependencies.analytics.sendTiaraEvent(
            TiaraEvent(
                seriesId,
                episodeId,
                "purchase_ink_complete",
                customProps = mapOf(
                    CustomPropsKey.USER_ACTION to "purchase",
                    CustomPropsKey.INK_AMOUNT to (product.coinAmount + product.extraAmount).toString()
                )
            )
        )

        // Re-sends the stored purchase properties together with the current purchase date
        dependencies.analyticsRepository.getUserEventProperties(
            dependencies.userManager.userId,
            null,
            "ink_balance",
            "total_purchased_count",
            "total_purchased_ink",
            "total_spent_money",
            "first_purchased_date"
        ).onSuccess { properties ->
            dependencies.analytics.setUserProperties(
                UserAttribute(
                    AnalyticsProvider.AMPLITUDE,
                    eventParamsOf("last_purchased_date" to q_2.g0(), *properties.toTypedArray())
                )
            )
        }

        // A price of 1099 gives 10.99 for both $revenue and $price, and the quantity is fixed at
        // 1.
        val params = eventParamsOf(
            "\$revenue" to product.price / 100.0f,
            "\$price" to product.price / 100.0f,
            "\$quantity" to 1,
            "\$revenueType" to "Purchase",
            "\$productId" to product.productId,
            "ink" to product.coinAmount + product.extraAmount,
            "extra_ink" to product.extraAmount,
            "product_name" to product.name
        )
        // entry_path is added only when it is known, so otherwise the event has no such key.
        if (entryPath != null) {
            params.put("entry_path" to entryPath)
        }
        dependencies.analytics.logEvent(
            AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "ink_purchased", params)
        )
        // The currency passed is US dollars whatever the user's locale, and the price goes through
        // a double, so 1099 becomes about 10.99.
        dependencies.analytics.logPurchase(
            productName = product.name,
            sku = product.productId,
            price = BigDecimal(product.price / 100.0),
            currency = Currency.getInstance(Locale.US)
        )
    }
}
