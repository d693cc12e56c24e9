/*
 * Pairs an image's storage info with its dimensions, name, byte size and type.
 */
package com.lantania.model.content

data class ImageFile (
    val info: ImageFileInfo,
    val width: Int,
    val height: Int,
    val fileName: String,
    val size: Int,
    val type: String,
    val rgbHex: String?
)
