package com.lantania.ui.widget

/**
 * Whether a screen's content is still loading or has arrived.
 */
sealed class LoadingState {
    object Loading : LoadingState()
    object Loaded : LoadingState()
}
