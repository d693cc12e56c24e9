/*
 * Recent-search suggestion provider under AUTHORITY that saves query text only; setupSuggestions
 * must run in the constructor so the base class knows its configuration.
 */
package com.lantania.data.internal;

import android.content.SearchRecentSuggestionsProvider;

public class TapasSuggestionProvider extends SearchRecentSuggestionsProvider {

    public static final String AUTHORITY = "com.lantania.TapasSuggestionProvider";
    public static final int MODE = DATABASE_MODE_QUERIES;

    public TapasSuggestionProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
