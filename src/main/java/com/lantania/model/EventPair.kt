/*
 * Parcelable key-value entry; the value is written raw, so its runtime type must be one a Parcel
 * can write.
 */
package com.lantania.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class EventPair(val key: String, val value: @RawValue Any?) : Parcelable
