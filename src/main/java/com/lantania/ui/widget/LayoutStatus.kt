package com.lantania.ui.widget

/**
 * What a screen's status layout shows: a loading indicator, the loaded content, an empty list,
 * a blank error (timeouts, lost connection, server errors), or nothing.
 */
enum class LayoutStatus {
    LOADING,
    LOADED,
    EMPTY,
    BLANK,
    HIDDEN
}
