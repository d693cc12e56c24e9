package app.coroutines

import com.lantania.model.layout.CommonContent

/**
 * One load of a series landing list (RepositoryAction kind 2, as SeriesLandingViewModel reads it):
 * the list items so far, the landing title and whether more pages follow.
 */
data class SeriesLandingPage(
    val data: MutableList<CommonContent>,
    val title: String?,
    val paging: Paging
) {
    data class Paging(val hasMore: Boolean)
}
