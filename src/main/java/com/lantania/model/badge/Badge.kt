package com.lantania.model.badge

import com.lantania.model.layout.BadgeEnum
import com.lantania.model.layout.BadgeValue
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a badge may have neither a type nor a value.
 */
@Serializable
data class Badge(
    val type: BadgeEnum? = null,
    val value: BadgeValue? = null
)
