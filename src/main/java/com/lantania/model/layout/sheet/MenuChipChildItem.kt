/*
 * Describes one selectable child chip, built from either a Genre or a BrowseFilter. Each secondary
 * constructor starts the chip checked when the source's key matches a saved key. The checked field
 * is a var, so it can change afterwards.
 */
package com.lantania.model.layout.sheet

import com.lantania.model.app.BrowseFilter
import com.lantania.model.genre.Genre

data class MenuChipChildItem(
    val type: MenuChipItemType,
    val id: Int,
    val titleRes: Int? = null,
    val iconRes: Int? = null,
    val genre: Genre? = null,
    val filter: BrowseFilter? = null,
    var checked: Boolean = false
) {
    /**
     * For example, genre id 7 with savedGenreId 7 starts checked. The id is the genre id converted
     * to Int.
     */
    constructor(genre: Genre, savedGenreId: Long): this(
        type = MenuChipItemType.GENRE,
        id = genre.id.toInt(),
        genre = genre,
        checked = genre.id == savedGenreId
    )

    /**
     * Here the id is the caller's index rather than anything from the filter.
     */
    constructor(
        index: Int, itemType: MenuChipItemType, filter: BrowseFilter, savedCode: String
    ): this(
        type = itemType,
        id = index,
        filter = filter,
        checked = filter.code == savedCode
    )
}
