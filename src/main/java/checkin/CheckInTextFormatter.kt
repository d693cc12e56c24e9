package checkin

import android.widget.TextView
import com.lantania.R
import com.lantania.extensions.toAmountString
import com.lantania.model.marketing.CheckIn
import com.lantania.ui.widget.stamp.CheckInStampView

/**
 * The text under a day stamp of the check-in board: the day ("1 day"), or, once the day's ink is
 * earned, the amount ("+3").
 */
enum class CheckInTextFormatter {
    DAY, EARNED_INK;

    fun bind(view: TextView, checkIn: CheckIn, clickHandler: CheckInStampView.ClickHandler) {
        view.text = when (this) {
            DAY -> view.resources.getQuantityString(R.plurals.day, checkIn.day, checkIn.day)
            EARNED_INK -> "+" + checkIn.earnedInkAmount.toAmountString()
        }
    }

    companion object {
        fun forCheckIn(checkIn: CheckIn): CheckInTextFormatter =
            if (checkIn.earnedInkAmount > 0) EARNED_INK else DAY
    }
}
