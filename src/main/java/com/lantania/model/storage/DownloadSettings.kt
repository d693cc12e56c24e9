/*
 * Immutable pair of download options: a Wi-Fi-only flag and a file size.
 */
package com.lantania.model.storage

data class DownloadSettings(
    val downloadOnlyWifi: Boolean,
    val downloadedFileSize: Long
)
