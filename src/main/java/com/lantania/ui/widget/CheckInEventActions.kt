package com.lantania.ui.widget

import com.lantania.model.marketing.CheckIn

/** Taps on the check-in board's day stamps. */
interface CheckInEventActions {
    fun onCheckInClicked(checkIn: CheckIn)
}
