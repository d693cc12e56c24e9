/*
 * An immutable record that pairs a Series with an id, its asset URL strings and two extra keys.
 */
package com.lantania.model.layout

import com.lantania.model.series.Series

data class PreviewItem(
    val id: Long,
    val series: Series,
    val assetUrl: List<String>,
    val xref: String,
    val firstEpId: Long
)
