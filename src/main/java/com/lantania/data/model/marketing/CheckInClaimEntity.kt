/*
 * Serializable claim response carrying the ink amount earned, read from the earned_ink_amount key.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInClaimEntity(
    @SerialName("earned_ink_amount")
    val earnedInkAmount: Int
)
