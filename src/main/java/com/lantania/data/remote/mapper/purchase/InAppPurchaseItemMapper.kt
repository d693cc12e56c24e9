/*
 * Converts an in-app purchase item from the API into InAppPurchaseItem. Most fields are copied
 * directly, the offer type goes through OfferTypeConverter, and the optional closing date goes
 * through mapToDateTime.
 */
package com.lantania.data.remote.mapper.purchase

import com.lantania.data.api.model.purchase.InAppPurchaseItemApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.purchase.InAppPurchaseItem
import offer.OfferTypeConverter

/**
 * Has no fields, so one instance can map every item in a list. originalJson is carried along
 * untouched beside the parsed fields, and the twenty-four-hour offer values are copied without
 * conversion.
 */
class InAppPurchaseItemMapper : Mapper<InAppPurchaseItem, InAppPurchaseItemApiData> {
    /**
     * An unknown offerType maps to NONE. A missing closing date leaves offerClosingDate null.
     */
    override fun mapApiDataToModel(data: InAppPurchaseItemApiData): InAppPurchaseItem =
        InAppPurchaseItem(
            id = data.id,
            name = data.name,
            coinAmount = data.coinAmount,
            extraAmount = data.extraAmount,
            price = data.price,
            productId = data.productId,
            description = data.description,
            iconPath = data.iconPath,
            specialLabel = data.specialLabel,
            noAd = data.noAd,
            special = data.special,
            offerType = OfferTypeConverter.toOfferType(data.offerType),
            offerClosingDate = data.offerClosingDate?.run { mapToDateTime() },
            twentyFourHoursOffer = data.twentyFourHoursOffer,
            twentyFourHoursOfferOffsetTime = data.twentyFourHoursOfferOffsetTime,
            originalJson = data.originalJson
        )
}
