/*
 * Serializable wrapper for one integer read from the JSON key total_tip_amount.
 */
package com.lantania.data.model.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportedAmount(
    @SerialName("total_tip_amount") val totalTipAmount: Int
)
