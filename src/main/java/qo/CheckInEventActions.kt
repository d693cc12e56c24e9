package qo

import com.lantania.R
import com.lantania.model.marketing.CheckIn
import com.lantania.ui.widget.stamp.CheckInStampView

/**
 * How a day stamp looks for its check-in's status: a checked-in or claimed day is stamped, a
 * waiting day is blank and a missed day is dimmed.
 */
enum class CheckInEventActions(private val stamped: Boolean, private val alpha: Float) {
    WAITING(false, 1f), CHECKED_IN(true, 1f), MISSED(false, 0.4f), CLAIMED(true, 0.6f);

    fun bind(view: CheckInStampView, checkIn: CheckIn) {
        view.setStampDrawable(if (stamped) R.drawable.bg_view_day_check else android.R.color.transparent)
        view.alpha = alpha
    }

    companion object {
        fun of(checkIn: CheckIn): CheckInEventActions = valueOf(checkIn.status.name)
    }
}
