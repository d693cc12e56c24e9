/*
 * A menu chip item built from either a browse filter or a genre. key records the selection it
 * stands for: the filter code, or the genre id as text. id comes from the item type.
 */
package app.menu.chip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.MenuChipItem
import app.resources7.StringResources
import com.lantania.model.layout.sheet.ChipType
import com.bumptech.glide.SortTitles
import com.lantania.model.app.BrowseFilter
import com.lantania.model.genre.Genre

data class MenuChipData(
    val id: Int,
    val type: MenuChipItemType,
    @StringRes val titleRes: Int?,
    val title: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val showDivider: Boolean = false,
    val key: String? = null,
    val chipType: ChipType
) : MenuChipItem {

    @JvmOverloads
    constructor(
        type: MenuChipItemType,
        filter: BrowseFilter,
        chipType: ChipType = ChipType.NORMAL
    ) : this(
        id = type.id,
        type = type,
        titleRes = filter.toSort()?.let { SortTitles.titleOf(it) },
        title = filter.label,
        showDivider = true,
        key = filter.code,
        chipType = chipType
    )

    constructor(genre: Genre, chipType: ChipType) : this(
        id = MenuChipItemType.GENRE.id,
        type = MenuChipItemType.GENRE,
        titleRes = if (genre.name != null) null else StringResources.all_genres,
        title = genre.name,
        key = genre.id.toString(),
        chipType = chipType
    )
}
