/*
 * Immutable banner record where only the id and image URL are required and every link target is
 * nullable.
 */
package com.lantania.model.layout

data class Banner(
    val id: Long,
    val seriesId: Long?,
    val episodeId: Long?,
    val collectionId: Long?,
    val url: String?,
    val imageUrl: String,
    val xref: String?
)
