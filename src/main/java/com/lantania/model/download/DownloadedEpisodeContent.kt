/*
 * Holds an episode's image list and optional text, keyed by episode and series ids.
 */
package com.lantania.model.download

import com.lantania.model.Image

data class DownloadedEpisodeContent(
    val id: Long,
    val seriesId: Long,
    val imageContents: List<Image>,
    val textContent: String?
)
