/*
 * Decodes master key status from JSON: premium and free series counts, key amount, and whether the
 * premium pack was claimed.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MasterKeyStatusEntity(
    @SerialName("premium_series_cnt") val premiumSeriesCnt: Int,
    @SerialName("free_series_cnt") val freeSeriesCnt: Int,
    @SerialName("master_key_amount") val masterKeyAmount: Int,
    @SerialName("claimed_premium_pack") val claimedPremiumPack: Boolean
)
