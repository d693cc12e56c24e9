/*
 * Serializable leaderboard settings; both fields are optional and stay null when their JSON key is
 * absent.
 */
package com.lantania.data.model.layout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderBoardEntity(
    val display: Boolean? = null,
    @SerialName(value = "end_date") val endDate: String? = null
)
