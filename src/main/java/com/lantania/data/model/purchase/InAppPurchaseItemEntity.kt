/*
 * Holds one in-app purchase offer in serializable form, with @SerialName mapping the snake_case
 * keys of the serialized data onto the camelCase Kotlin properties.
 */
package com.lantania.data.model.purchase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * originalJson is the only mutable property and the only one with a default (null), so a decoder
 * can build the item without it and it can be set afterwards.
 */
@Serializable
class InAppPurchaseItemEntity(
    val id: Long,
    val name: String,
    @SerialName("coin_amount")
    val coinAmount: Int,
    @SerialName("extra_amount")
    val extraAmount: Int,
    val price: Int,
    @SerialName("product_id")
    val productId: String,
    val description: String,
    @SerialName("icon_path")
    val iconPath: String,
    @SerialName("special_label")
    val specialLabel: String,
    @SerialName("no_ad")
    val noAd: Boolean,
    val special: Boolean,
    @SerialName("offer_type")
    val offerType: String,
    @SerialName("offer_closing_date")
    val offerClosingDate: String?,
    @SerialName("twenty_four_hours_offer")
    val twentyFourHoursOffer: Boolean,
    @SerialName("twenty_four_hours_offer_offset_time")
    val twentyFourHoursOfferOffsetTime: Int,
    var originalJson: String? = null
)
