package com.lantania.data.remote.mapper.purchase

import com.lantania.data.api.model.purchase.InAppPurchaseItemApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import purchase.InAppPurchaseItem
import app.purchase.UnlockType

class InAppPurchaseItemMapper : Mapper<InAppPurchaseItem, InAppPurchaseItemApiData> {
    /**
     * offerType must exactly name an UnlockType constant, or valueOf throws and the item fails to
     * map. A missing closing date leaves offerEnd null; coinAmount maps to inkAmount.
     */
    override fun mapApiDataToModel(data: InAppPurchaseItemApiData): InAppPurchaseItem =
        InAppPurchaseItem(
            inAppPurchaseId = data.id,
            name = data.name,
            inkAmount = data.coinAmount,
            bonus = data.extraAmount,
            price = data.price,
            sku = data.productId,
            description = data.description,
            iconPath = data.iconPath,
            specialLabel = data.specialLabel,
            isAdFree = data.noAd,
            isSpecial = data.special,
            offerType = UnlockType.valueOf(data.offerType),
            offerEnd = data.offerClosingDate?.run { mapToDateTime() },
            twentyFourHoursOffer = data.twentyFourHoursOffer,
            twentyFourHoursOfferOffsetTime = data.twentyFourHoursOfferOffsetTime,
            originalJson = data.originalJson,
            false
        )
}
