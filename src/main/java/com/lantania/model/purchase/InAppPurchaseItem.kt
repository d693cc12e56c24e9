/*
 * Holds one purchasable coin offer with its amounts, price, display fields and offer-timing flags;
 * its shown price text is an explicitly set override or is derived from the integer price.
 */
package com.lantania.model.purchase

import java.text.NumberFormat
import java.util.Locale
import org.threeten.bp.OffsetDateTime

data class InAppPurchaseItem(
    val id: Long,
    val name: String,
    val coinAmount: Int,
    val extraAmount: Int,
    val price: Int,
    val productId: String,
    val description: String,
    val iconPath: String,
    val specialLabel: String,
    val noAd: Boolean,
    val special: Boolean,
    val offerType: InAppPurchaseOfferType,
    val offerClosingDate: OffsetDateTime?,
    val twentyFourHoursOffer: Boolean,
    val twentyFourHoursOfferOffsetTime: Int,
    var originalJson: String? = null
) {

    private var priceTextOverride: String? = null

    // Without an explicitly set text, price is treated as US cents and formatted as dollars.
    var priceText: String?
        get() = priceTextOverride ?: NumberFormat.getCurrencyInstance(Locale.US).format(price.div(100.0))
        set(value) {
            // Assigning null clears the override, so a price of 499 reads "$4.99" again.
            priceTextOverride = value
        }

    /**
     * Base plus bonus coins, e.g. 100 and 20 give 120.
     */
    val amount: Int
        get() = coinAmount + extraAmount
}
