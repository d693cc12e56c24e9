/*
 * Holds serialized support totals: a count, the users involved, available and total coin amounts,
 * and the last message id.
 */
package com.lantania.data.model.support

import com.lantania.data.model.user.UserEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Users and created date have defaults and may be omitted when decoding. The last message id has
 * no default, so it must be present even when null.
 */
@Serializable
data class SupportStatsEntity(
    val cnt: Int,
    val users: List<UserEntity> = emptyList(),
    @SerialName("available_coin_amount") val availableCoinAmount: Int,
    @SerialName("total_coin_amount") val totalCoinAmount: Int,
    @SerialName("created_date") val createdDate: String? = null,
    @SerialName("last_message_id") val lastMessageId: Long?
)
