/*
 * Wraps the framework recent-suggestions store. It saves queries through SearchRecentSuggestions
 * and reads them back by querying the provider's content URI directly, returning at most the three
 * newest entries. The constants must match those SearchSuggestionProvider passes to
 * setupSuggestions.
 */
package com.lantania.data.content

import android.content.ContentResolver
import android.content.Context
import android.content.SearchRecentSuggestionsProvider
import android.net.Uri
import android.provider.SearchRecentSuggestions

class TapasSearchSuggestionManager(
    context: Context,
    private val contentResolver: ContentResolver
) {
    companion object {
        const val AUTHORITY = "com.lantania.data.content.SearchSuggestionProvider"
        const val MODE = SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES
        const val PATH = "content://${AUTHORITY}/suggestions"
        const val RECENT_QUERY_SIZE = 3
    }

    private val suggestions =
        SearchRecentSuggestions(context, AUTHORITY, MODE)

    fun clearRecentQueries() {
        suggestions.clearHistory()
    }

    fun getRecentQueries(): List<SearchQuery> {
        val uri: Uri = Uri.parse("$PATH")

        return mutableListOf<SearchQuery>().apply {
            val cursor = contentResolver.query(
                uri,
                null,
                null,
                null,
                "_id desc" // Ordering by _id in descending order
            )

            cursor?.apply {
                moveToFirst()
                // Stops after RECENT_QUERY_SIZE rows; an empty or null cursor yields an empty
                // list.
                while (!isAfterLast && position < RECENT_QUERY_SIZE) {
                    val id = getLong(getColumnIndex("_id"))
                    // Column 2 is read by position, so it depends on the column order the provider
                    // returns for a null projection.
                    val query = getString(2)
                    add(SearchQuery(id, query))
                    moveToNext()
                }

                close()
            }
        }
    }

    fun submitRecentQuery(query: String): List<SearchQuery> {
        // The second line is null because MODE does not include two-line mode.
        suggestions.saveRecentQuery(query, null)

        return getRecentQueries()
    }
}
