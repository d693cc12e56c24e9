/*
 * Carries the search type, query, pagination and content type of one search request.
 */
package app.notification.params

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.search.SearchType

data class SearchParams(
    val type: SearchType,
    val query: String,
    val pagination: Pagination,
    val contentType: SeriesContentType
) {
    /**
     * The text is labelled Params, not SearchParams.
     */
    override fun toString(): String =
        "Params(type=$type, query=$query, pagination=$pagination, contentType=$contentType)"
}
