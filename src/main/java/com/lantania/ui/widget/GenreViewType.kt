package com.lantania.ui.widget

/** SeriesGenreView's colour scheme; sgv_type indexes these entries (0, DAYNIGHT, is the default). */
enum class GenreViewType {
    DAYNIGHT,
    WHITE,
    DARK
}
