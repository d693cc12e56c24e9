package com.lantania.data.content

import android.content.SearchRecentSuggestionsProvider

/**
 * Content provider that stores the recent search queries used as search suggestions.
 */
class SearchSuggestionProvider :
    SearchRecentSuggestionsProvider() {
    /**
     * Authority and mode must match those used by TapasSearchSuggestionManager.
     */
    init {
        setupSuggestions(TapasSearchSuggestionManager.AUTHORITY, TapasSearchSuggestionManager.MODE)
    }
}
