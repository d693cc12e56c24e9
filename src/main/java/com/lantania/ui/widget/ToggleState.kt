package com.lantania.ui.widget

/**
 * The badge of a [MenuRow]: ON shows the badge icon, OFF hides it but keeps its space, DISABLE
 * removes it from the layout.
 */
enum class ToggleState {
    ON,
    OFF,
    DISABLE
}
