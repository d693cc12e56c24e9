package com.lantania.ui.widget

/**
 * Taps on the check-in notice's links: the feedback form and a help page.
 */
interface CheckInNoticeEventActions {
    fun openGoogleForm()
    fun openUrl(url: String)
}
