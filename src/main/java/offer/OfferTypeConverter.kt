package offer

import com.lantania.model.purchase.InAppPurchaseOfferType

/**
 * The offer type travels as the constant's name; an unknown or missing name reads as NONE.
 */
object OfferTypeConverter {
    fun toOfferType(value: String?): InAppPurchaseOfferType =
        InAppPurchaseOfferType.values().firstOrNull { it.name == value } ?: InAppPurchaseOfferType.NONE

    fun toOfferTypeString(type: InAppPurchaseOfferType): String = type.name
}
