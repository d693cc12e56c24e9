/*
 * Holds one purchasable item decoded from JSON with kotlinx.serialization. @JsonNames lets
 * decoding accept the snake_case keys as well as the camelCase property names, while encoding
 * writes the camelCase names.
 */
package com.lantania.data.api.model.purchase

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only originalJson has a default, so only that key may be missing from input. It is a var, so it
 * can be set after decoding.
 */
@Serializable
data class InAppPurchaseItemApiData(
    val id: Long,
    val name: String,
    @JsonNames("coin_amount") val coinAmount: Int,
    @JsonNames("extra_amount") val extraAmount: Int,
    val price: Int,
    @JsonNames("product_id") val productId: String,
    val description: String,
    @JsonNames("icon_path") val iconPath: String,
    @JsonNames("special_label") val specialLabel: String,
    @JsonNames("no_ad") val noAd: Boolean,
    val special: Boolean,
    @JsonNames("offer_type") val offerType: String,
    @JsonNames("offer_closing_date") val offerClosingDate: String?,
    @JsonNames("twenty_four_hours_offer") val twentyFourHoursOffer:Boolean,
    @JsonNames("twenty_four_hours_offer_offset_time") val twentyFourHoursOfferOffsetTime:Int,
    var originalJson: String? = null,
)
