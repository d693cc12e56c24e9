/*
 * One chip in a child menu, built from either a browse filter or a genre. checked comes from
 * comparing against the saved filter code or the checked genre id.
 */
package app.menu.chip

import androidx.annotation.StringRes
import app.resources7.StringResources
import com.bumptech.glide.SortTitles
import com.lantania.model.app.BrowseFilter
import com.lantania.model.genre.Genre

data class ChildMenuChipData(
    val type: MenuChipItemType,
    val id: Int,
    @StringRes val titleRes: Int?,
    val title: String? = null,
    val iconRes: Int? = null,
    val checked: Boolean,
) {
    constructor(id: Int, itemType: MenuChipItemType, filter: BrowseFilter, savedCode: String) : this(
        type = itemType,
        id = id,
        titleRes = filter.toSort()?.let { SortTitles.titleOf(it) },
        title = filter.label,
        checked = filter.code == savedCode
    )

    constructor(genre: Genre, checkedId: Long) : this(
        type = MenuChipItemType.GENRE,
        id = genre.id.toInt(),
        titleRes = if (genre.name != null) null else StringResources.all_genres,
        title = genre.name,
        checked = genre.id == checkedId
    )
}
