/*
 * Describes one genre by id, name and abbr, with its selected flag and its bookOnly and comicOnly
 * flags.
 */
package com.lantania.model.genre

data class SelectableGenre(
    val id: Long,
    val name: String,
    val abbr: String,
    val selected: Boolean,
    val bookOnly: Boolean,
    val comicOnly: Boolean
)
