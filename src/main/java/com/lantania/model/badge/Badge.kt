package com.lantania.model.badge

import com.lantania.model.layout.BadgeEnum
import com.lantania.model.layout.BadgeValue
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a badge may have neither a type nor a value.
 */
@Parcelize
@Serializable
data class Badge(
    val type: BadgeEnum? = null,
    val value: BadgeValue? = null
) : Parcelable
