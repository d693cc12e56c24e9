/*
 * Record of a downloaded series that carries only its id.
 */
package com.lantania.data.db.entity.legacy

data class DownloadedSeriesEntity(
    val id: Long
)
