/*
 * Builds the serializable body for a coin purchase. It takes the purchase and price tier IDs from
 * a semicolon-separated developer payload, and it keeps the raw receipt JSON and signature
 * alongside them.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoinPurchaseRequest(
    @SerialName("in_app_purchase_id") var inAppPurchaseId: Long,
    @SerialName("price_tier_id") var priceTierId: Long,
    val receipt: String? = null,
    val signature: String? = null,
    @SerialName("developer_payload") var developerPayload: String? = null,
) {
    companion object {
        // The payload is "<inAppPurchaseId>;<priceTierId>"; falls back to -1 for both on any parse failure.
        private fun decodeDeveloperPayload(developerPayload: String): Array<Long> {
            return try {
                val splitPayload = developerPayload.split(";")
                // Segments past the second are ignored, so "12;3;x" yields [12, 3]; a missing
                // second segment throws and falls back.
                arrayOf(splitPayload[0].toLong(), splitPayload[1].toLong())
            } catch (e: Exception) {
                LongArray(2) { -1 }.toTypedArray()
            }
        }

        /**
         * The original JSON becomes the receipt field.
         */
        fun createBy(
            signature: String,
            originalJson: String,
            developerPayload: String
        ): CoinPurchaseRequest {
            // For an unparseable payload such as "abc", both IDs become -1, yet the unchanged
            // string is still sent as developerPayload.
            val devPayload = decodeDeveloperPayload(developerPayload)
            return CoinPurchaseRequest(
                inAppPurchaseId = devPayload[0],
                priceTierId = devPayload[1],
                receipt = originalJson,
                signature = signature,
                developerPayload = developerPayload
            )
        }
    }
}
