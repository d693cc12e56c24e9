/*
 * Carries one series browse request. Content type and page are required, while browse type, filter
 * and genre id may be null. BrowseUseCase type 0 casts its parameter to this class.
 */
package browse

import com.lantania.model.Pagination
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType

data class SeriesBrowseParams(
    val contentType: SeriesContentType,
    val pagination: Pagination,
    val browseType: SeriesBrowseType?,
    val browseFilter: BrowseFilter?,
    val genreId: Long?
) {
    override fun toString(): String =
        "Params(contentType=$contentType, pagination=$pagination, browseType=$browseType, browseFilter=$browseFilter, genreId=$genreId)"
}
