package com.lantania.ui.widget

/**
 * Status of a screen's content, as BaseViewModel posts it: loading, shown, or failed (with or
 * without a reload).
 */
enum class ScreenStatus {
    Loading,
    Success,
    Error,
    ReloadableError;

    val isSuccess: Boolean get() = this == Success
}
