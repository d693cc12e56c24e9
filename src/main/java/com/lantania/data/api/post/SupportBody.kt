/*
 * Serializable request body carrying a support amount, message and optional series id.
 */
package com.lantania.data.api.post

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when the version key is absent, despite its V2 default.
 */
@Serializable
data class SupportBody(
    val amount: Int,
    @SerialName("support_message")
    val message: String,
    @SerialName("series_id")
    val seriesId: Long? = null,
    @Required
    private val version: String = "V2"
)
