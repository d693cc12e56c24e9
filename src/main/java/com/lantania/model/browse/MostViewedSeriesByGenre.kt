/*
 * Groups the most-viewed series under one genre's display name.
 */
package com.lantania.model.browse

import com.lantania.model.series.Series

data class MostViewedSeriesByGenre(
    val genreName: String,
    val series: List<Series>
)
