/*
 * Read-only image description: file URL, encryption flag, auth token and several identifiers.
 */
package com.lantania.model

interface GlideModelImage {
    val isImageEncrypted: Boolean
    val fileUrl: String
    val authToken: String
    val zid: String
    val aid: String
    val seriesId: Long
    val userId: Long
    val episodeId: Long
}
