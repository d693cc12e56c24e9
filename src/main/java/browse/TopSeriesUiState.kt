package browse

import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre

/** The filter of the top series: the category, the content type, the genre (null: all) and the sale type. */
data class TopSeriesUiState(
    val category: Long = 0L,
    val type: SeriesContentType? = null,
    val genre: Genre? = null,
    val saleType: SeriesBrowseType? = null
)
