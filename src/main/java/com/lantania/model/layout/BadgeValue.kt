package com.lantania.model.layout

import kotlinx.serialization.Serializable

/**
 * Period has no default, so decoding fails if it is missing.
 */
@Serializable
data class BadgeValue(
    val period: Int
)
