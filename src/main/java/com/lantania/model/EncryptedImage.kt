/*
 * Wraps a single file URL that can be passed through a Parcel or kotlinx serialization.
 */
package com.lantania.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EncryptedImage @JvmOverloads constructor(
    val fileUrl: String = ""
) : Parcelable
