/*
 * Decodes one check-in day's status and earned ink from JSON via kotlinx.serialization.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInEntity(
    val day: Int,
    val status: String,
    @SerialName("earned_ink_amount") val earnedInkAmount: Int
)
