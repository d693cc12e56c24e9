/*
 * Holds one browse filter selection as an immutable value, changed by copying.
 */
package app.resources7

import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre

/**
 * Defaults to no type or genre, popular filter.
 */
data class FilterState(
    val contentType: SeriesContentType? = null,
    val browseType: SeriesBrowseType? = null,
    val browseFilter: BrowseFilter? = BrowseFilter.POPULAR,
    val genre: Genre? = null,
    val showAll: Boolean = false,
)
