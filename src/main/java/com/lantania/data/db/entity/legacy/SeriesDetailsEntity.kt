/*
 * Groups a series with its optional navigation and key data records.
 */
package com.lantania.data.db.entity.legacy

data class SeriesDetailsEntity(
    val series: SeriesEntity,
    val navigation: SeriesNavigationEntity?,
    val keyData: SeriesKeyEntity?
)
