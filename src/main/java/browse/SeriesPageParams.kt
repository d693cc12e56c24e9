/*
 * Pairs a content type with a page. BrowseUseCase casts its parameter to this class for every type
 * except 0 and 2.
 */
package browse

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

data class SeriesPageParams(
    val contentType: SeriesContentType,
    val pagination: Pagination
) {
    override fun toString(): String = "Params(contentType=$contentType, pagination=$pagination)"
}
