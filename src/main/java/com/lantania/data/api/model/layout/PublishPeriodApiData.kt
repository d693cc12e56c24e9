/*
 * Serializable pairing of a period type string with a numeric period.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
data class PublishPeriodApiData(
    val periodType: String,
    val period: Long,
)
