package checkin

import com.lantania.base.BaseFragment

/** Opens a link that the check-in screen's view model sends. */
class CheckInUrlActions(private val fragment: BaseFragment) : (String) -> Unit {
    override fun invoke(url: String) = fragment.openUrl(url)
}
