/*
 * Wraps one integer period so it can be serialized and parcelled.
 */
package com.lantania.model.layout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BadgeValue(
    val period: Int
) : Parcelable
