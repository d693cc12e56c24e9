/*
 * Holds a required purchase id and developer payload, decodable from the property names or from
 * the snake_case alternatives given by JsonNames.
 */
package com.lantania.data.api.model.purchase

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class BillingTransactionApiData(
    @JsonNames("in_app_purchase_id") val inAppPurchaseId: Long,
    @JsonNames("developer_payload") val developerPayload: String
)
