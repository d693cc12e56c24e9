package sortsheet

import com.lantania.model.browse.SeriesContentType

/** What a sort sheet sorts ([sortType]: 3 the series of a genre, 5 the creators) and for which content type. */
data class SortParams(val sortType: Int, val contentType: SeriesContentType? = null)
