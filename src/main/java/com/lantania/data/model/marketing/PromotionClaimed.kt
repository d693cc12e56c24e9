/*
 * Holds a required key count, decoded from either keyCnt or key_cnt.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PromotionClaimed(
    @JsonNames("key_cnt")
    val keyCnt: Int
)
