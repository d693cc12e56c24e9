/*
 * Serializable check-in challenge record whose snake_case JSON keys map onto camelCase properties;
 * itinerary holds the per-day check-in entries.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and itinerary use their property names as JSON keys.
 */
@Serializable
data class ChallengeEntity(
    val id: Long,
    @SerialName("offset_time")
    val offsetTime: Long,
    @SerialName("maximum_ink_amount")
    val maximumInkAmount: Int,
    @SerialName("total_earned_ink_amount")
    val totalEarnedInkAmount: Int,
    @SerialName("ink_discount_sale_deserved")
    val inkDiscountSaleDeserved: Boolean,
    @SerialName("ink_expiration_days")
    val inkExpirationDays: Int,
    val itinerary: List<CheckInEntity>
)
