/*
 * A banner image URL plus most-viewed series grouped by genre.
 */
package com.lantania.model.browse

data class MostViewedSeriesList(
    val bannerUrl: String,
    val items: List<MostViewedSeriesByGenre>
)
