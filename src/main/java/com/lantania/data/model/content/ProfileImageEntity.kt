/*
 * Describes a profile image file with its dimensions, size, type and colour.
 */
package com.lantania.data.model.content

import com.google.gson.annotations.SerializedName

data class ProfileImageEntity(
    val s3: ImageFileEntity,
    val width: Int,
    val height: Int,
    @SerializedName("filename") val fileName: String,
    val size: Int,
    val type: String,
    val rgbHex: String
)
