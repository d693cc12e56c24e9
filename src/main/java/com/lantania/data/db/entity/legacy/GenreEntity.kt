/*
 * Holds one genre record that kotlinx.serialization can encode and decode, with seven properties
 * marked as deprecated legacy fields.
 */
package com.lantania.data.db.entity.legacy

import kotlinx.serialization.Serializable

/**
 * Decoding needs the id and abbr keys. Every other property falls back to its default when its key
 * is absent, for example groupId becomes 0 and books becomes false.
 */
@Serializable
data class GenreEntity(
    val id: Long,
    val abbr: String,
    val name: String? = null,
    val books: Boolean = false,
    val displayOrder: Int? = null,
    val groupId: Long = 0,
    val shortcut: Boolean = false,
    val lastUpdatedDate: String? = null,
    @Deprecated("Legacy field")
    val artworkUrl: String? = null,
    @Deprecated("Legacy field")
    val description: String? = null,
    @Deprecated("Legacy field")
    val ugcArtworkUrl: String? = null,
    @Deprecated("Legacy field")
    val iconArtworkUrl: String? = null,
    @Deprecated("Legacy field")
    val series: String? = null,
    @Deprecated("Legacy field")
    val ugcSeries: String? = null,
    @Deprecated("Legacy field")
    val seriesCnt: Int = 0
)
