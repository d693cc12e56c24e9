/*
 * Converts purchase items both ways between the serializable entity and the domain model, copying
 * most fields unchanged. Only two fields change form: OfferTypeConverter turns the offer type into
 * a string and back, and the toUTCString and mapToDateTime extensions convert the closing date.
 */
package com.lantania.data.model.purchase

import offer.OfferTypeConverter
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.mapper.Mapper
import com.lantania.model.purchase.InAppPurchaseItem

class InAppPurchaseItemMapper : Mapper<InAppPurchaseItemEntity, InAppPurchaseItem> {

    override fun mapFromModel(model: InAppPurchaseItem): InAppPurchaseItemEntity =
        with(model) {
            // Arguments are passed by position, so their order must match the entity constructor,
            // or same-typed values such as name and description swap without a compile error.
            InAppPurchaseItemEntity(
                id,
                name,
                coinAmount,
                extraAmount,
                price,
                productId,
                description,
                iconPath,
                specialLabel,
                noAd,
                special,
                OfferTypeConverter.toOfferTypeString(offerType),
                offerClosingDate?.toUTCString(),
                twentyFourHoursOffer,
                twentyFourHoursOfferOffsetTime,
                originalJson
            )
        }

    /**
     * A null closing date stays null.

     */
    override fun mapToModel(data: InAppPurchaseItemEntity): InAppPurchaseItem =
        with(data) {
            // This uses the same positional order as mapFromModel, so the model constructor must
            // keep matching it.
            InAppPurchaseItem(
                id,
                name,
                coinAmount,
                extraAmount,
                price,
                productId,
                description,
                iconPath,
                specialLabel,
                noAd,
                special,
                OfferTypeConverter.toOfferType(offerType),
                offerClosingDate?.mapToDateTime(),
                twentyFourHoursOffer,
                twentyFourHoursOfferOffsetTime,
                originalJson
            )

        }
}
