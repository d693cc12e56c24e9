/*
 * Groups an image's source and description key lists with its URL and bucket.
 */
package com.lantania.model.content

data class ImageFileInfo (
    val srcKeys: List<String>,
    val descKeys: List<String>,
    val url: String,
    val bucketName: String
)
