/*
 * Decodes a promotion status response whose flag arrives under either has_new or hasNew.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PromotionStatusApiData(
    @JsonNames("has_new")
    val hasNew: Boolean
)
