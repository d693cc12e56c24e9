/*
 * Serializable snapshot of a balance: four integer counts plus an optional update time.
 */
package com.lantania.model.purchase

import org.threeten.bp.OffsetDateTime
import kotlinx.serialization.Serializable
import app.json.datetime.NullableOffsetDateTimeSerializer

/**
 * Defaults let absent JSON keys decode as zero or null.
 */
@Serializable
data class BalanceStatus(
    val total: Int = 0,
    val purchased: Int = 0,
    val earned: Int = 0,
    val bonus: Int = 0,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val updatedDate: OffsetDateTime? = null
)
