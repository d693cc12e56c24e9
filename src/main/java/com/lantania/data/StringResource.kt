/*
 * Parcelable resource id with an optional argument list. Because of @RawValue, each argument must
 * be writable by Parcel.
 */
package com.lantania.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class StringResource(
    val resId: Int,
    val args: @RawValue List<Any?>? = null
) : Parcelable
