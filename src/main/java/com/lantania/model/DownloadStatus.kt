/*
 * Four download states, used by the status field of DownloadProgress.
 */
package com.lantania.model

enum class DownloadStatus {
    NONE, DOWNLOADING, DOWNLOADED, FAILED
}
