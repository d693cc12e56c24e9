/*
 * Serializable wire form of a marketing mission, with JSON keys mapped to property names.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * type carries an enum constant name as plain text; currentCount and achievementCount are read
 * from the fulfillment_count and goal keys.
 */
@Serializable
data class MissionEntity(
    @SerialName("mission_id") val id: Long,
    val title: String,
    val type: String,
    val link: String?,
    @SerialName("ink_amount") val inkAmount: Int,
    @SerialName("fulfillment_count") val currentCount: Int,
    @SerialName("goal") val achievementCount: Int,
    @SerialName("reward_claimed") val claimed: Boolean
)
