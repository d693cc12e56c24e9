/*
 * Describes one chip in the filter sheet, built from a resource title and icon, a genre, or a
 * BrowseFilter, and given a string key. Each secondary constructor fills only the fields its
 * source supplies and leaves the rest at their defaults, so title and titleRes are never both set.
 */
package com.lantania.model.layout.sheet

import com.lantania.model.app.BrowseFilter
import com.lantania.model.genre.Genre

data class MenuChipItem(
    val type: MenuChipItemType,
    val titleRes: Int? = null,
    val title: String? = null,
    val iconRes: Int? = null,
    val showDivider: Boolean = false,
    val key: String? = null,
    val chipType: ChipType = ChipType.NORMAL,
): FilterSheetMenuItem {

    constructor(
        itemType: MenuChipItemType,
        title: Int,
        icon: Int,
        chipType: ChipType = ChipType.NORMAL,
    ): this(
        type = itemType,
        titleRes = title,
        iconRes = icon,
        chipType = chipType,
    )

    /**
     * The key is the genre id as a decimal string, so id 12 gives "12". The type is always GENRE.
     */
    constructor(
        genre: Genre,
        chipType: ChipType = ChipType.NORMAL,
    ): this(
        type = MenuChipItemType.GENRE,
        title = genre.name,
        key = genre.id.toString(),
        chipType = chipType,
    )

    /**
     * Filter chips always show a divider and take their title from the filter's label.
     */
    constructor(
        type: MenuChipItemType,
        item: BrowseFilter,
        chipType: ChipType = ChipType.NORMAL
    ):this(
        type = type,
        title = item.label,
        showDivider = true,
        key = if(item === BrowseFilter.JOIN) "JOIN" else item.code,
        chipType = chipType,
    )

}
