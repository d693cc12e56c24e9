package com.lantania.ui.widget

/**
 * The background of a toast that ToastHelper shows.
 */
enum class BackgroundStyle {
    DEFAULT,
    WHITE_BG,
    BLACK_BG
}
