/*
 * Identifies a downloaded series by its id alone.
 */
package com.lantania.data.model.download

data class DownloadedSeriesEntity(
    val id: Long
)
