/*
 * Holds one search page's state: query, collected results, load status (starting as loading) and
 * pagination.
 */
package app.resources9

import app.di.UiLoading
import app.di.UiState
import com.lantania.model.Pagination
import com.lantania.model.search.SearchItem

data class SearchPageViewState(
    val query: String = "",
    val result: ArrayList<SearchItem> = arrayListOf(),
    val status: UiState<List<SearchItem>> = UiLoading(),
    val pagination: Pagination = Pagination()
)
