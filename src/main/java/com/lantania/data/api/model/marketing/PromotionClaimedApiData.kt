/*
 * Decodes a promotion claim response whose count arrives as key_cnt or keyCnt.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PromotionClaimedApiData(
    @JsonNames("key_cnt")
    val keyCnt: Int
)
