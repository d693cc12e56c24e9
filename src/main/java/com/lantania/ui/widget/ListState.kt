package com.lantania.ui.widget

/** What a list screen shows: its loading state, its empty state, or its content. */
enum class ListState {
    LOADING,
    EMPTY,
    CONTENT
}
