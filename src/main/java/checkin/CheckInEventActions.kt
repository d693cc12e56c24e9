package checkin

import com.lantania.base.BaseFragment
import listeners.ToastMessage

/** Shows the check-in view model's toasts (errors among them). */
class CheckInEventActions(private val fragment: BaseFragment) : (ToastMessage) -> Unit {
    override fun invoke(message: ToastMessage) = fragment.showToast(message)
}
