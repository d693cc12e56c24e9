/*
 * Serializable balance counts and update time; every field has a default, so keys missing from
 * input decode as zero or null.
 */
package com.lantania.model.purchase

import app.json.datetime.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime

@Serializable
data class InkBalance(
    val total: Int = 0,
    val purchased: Int = 0,
    val earned: Int = 0,
    val bonus: Int = 0,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val updatedDate: OffsetDateTime? = null
)
