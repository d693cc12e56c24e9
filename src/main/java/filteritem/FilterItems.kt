package filteritem

import com.lantania.model.genre.Genre
import toggle.FilterToggleView

/** A row of a series filter sheet. */
sealed interface FilterItem

/** The filters with two sides: content type (comics, novels) and sale type (free, premium). */
enum class FilterType { SERIES_TYPE, SALE_TYPE }

/** A two-sided filter row: which side is on ([FilterToggleView.Position.NONE]: neither); [first] marks the sheet's first row. */
data class SeriesFilter(
    val type: FilterType,
    val position: FilterToggleView.Position,
    val first: Boolean = false
) : FilterItem

/** The genre row ([Genre.ALL]: every genre). */
data class GenreFilter(val genre: Genre) : FilterItem
