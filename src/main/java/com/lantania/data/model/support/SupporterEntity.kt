/*
 * Deserializes one supporter record: a nested user, a coin count and a date.
 */
package com.lantania.data.model.support

import com.lantania.data.model.user.UserEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * latestDate stays a raw string here; SupporterMapper parses it into a date-time.
 */
@Serializable
data class SupporterEntity(
    val user: UserEntity,
    @SerialName("coin_amount") val coinAmount: Int,
    @SerialName("latest_date") val latestDate: String
)
