/*
 * Pairs a series with its key data, which may be absent.
 */
package com.lantania.data.model.series

data class SeriesAndKeyDataEntity(
    val series: SeriesEntity,
    val keyData: SeriesKeyDataEntity?
)
