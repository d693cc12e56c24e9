/*
 * Holds a download URL, path segments of any type, and an overwrite flag.
 */
package com.lantania.data.file

data class DownloadRequest (
    val url: String,
    val pathSegments: List<Any>,
    val overwrite: Boolean = false
)
