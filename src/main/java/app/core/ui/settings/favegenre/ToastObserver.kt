package app.core.ui.settings.favegenre

import com.lantania.base.BaseFragment
import listeners.ToastMessage

/** Shows the view model's toast messages through the page. */
class ToastObserver(private val fragment: BaseFragment) : (ToastMessage) -> Unit {
    override fun invoke(message: ToastMessage) {
        fragment.showToast(message)
    }
}
