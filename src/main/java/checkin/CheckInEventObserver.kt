package checkin

import com.lantania.base.BaseFragment
import com.lantania.R
import listeners.ToastMessage

/** Tells the user the ink a claimed day earned. */
class CheckInEventObserver(private val fragment: BaseFragment) : (CheckInEvent) -> Unit {
    override fun invoke(event: CheckInEvent) {
        when (event) {
            is CheckInEvent.InkClaimed ->
                fragment.showToast(ToastMessage(msgResId = R.string.format_bonus_ink_amount, args = listOf(event.amount)))
            CheckInEvent.CheckedIn -> Unit
        }
    }
}
