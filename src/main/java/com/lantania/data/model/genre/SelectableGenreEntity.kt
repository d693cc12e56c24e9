/*
 * Holds one genre with its selection state and book-only and comic-only flags.
 */
package com.lantania.data.model.genre

data class SelectableGenreEntity(
    override val id: Long,
    override val name: String,
    override val abbr: String,
    val selected: Boolean,
    val bookOnly: Boolean,
    val comicOnly: Boolean
) : GenreSnippet
