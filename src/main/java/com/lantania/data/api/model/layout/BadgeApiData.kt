/*
 * Serializable badge with optional type and value, null when missing.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
data class BadgeApiData(
    val type: String? = null,
    val value: BadgeValueApiData? = null
)
