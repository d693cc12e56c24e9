/*
 * Groups a series with its optional navigation and key data.
 */
package com.lantania.data.model.series

data class SeriesDetailsEntity(
    val series: SeriesEntity,
    val navigation: SeriesNavigationEntity?,
    val keyData: SeriesKeyDataEntity?
)
