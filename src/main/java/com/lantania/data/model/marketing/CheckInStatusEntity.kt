/*
 * Decodes check-in availability and the remaining days_to_go count from JSON.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInStatusEntity(
    @SerialName("days_to_go") val daysToGo: Int,
    val availability: Boolean
)
