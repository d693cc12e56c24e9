package com.lantania.ui.widget

import android.animation.Animator
import android.view.View
import android.widget.TextView
import com.lantania.ui.widget.stamp.CheckInStampView

/**
 * One day of the check-in board: its stamp, its "today" badge, the claimed badge (the last day's
 * only), its text and the animators running on them. A tap on the stamp selects the day.
 */
class CheckInStampHolder(
    val stampView: CheckInStampView,
    val todayBadge: View,
    val claimBadge: View?,
    val dayText: TextView,
    val clickHandler: CheckInStampView.ClickHandler
) {
    val animators = mutableListOf<Animator>()

    init {
        dayText.setOnClickListener { clickHandler.onClick(stampView, stampView.checkIn) }
    }
}
