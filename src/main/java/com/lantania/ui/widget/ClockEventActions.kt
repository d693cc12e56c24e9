package com.lantania.ui.widget

/**
 * Hears ClockTimerTextView's countdown end: the clock is highlighted, then finished.
 */
interface ClockEventActions {
    fun onClockHighlighted(highlighted: Boolean)

    fun onClockFinished()
}
