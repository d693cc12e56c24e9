package com.lantania.ui.widget

/** What the floating check-in button (FloatingCheckInButton) does when it is tapped. */
interface FloatingCheckInActions {
    fun openCheckIn()
}
