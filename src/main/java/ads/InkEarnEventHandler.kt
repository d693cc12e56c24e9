package ads

import androidx.lifecycle.viewModelScope
import app.resources3.R
import kotlinx.coroutines.launch
import toast.Message

/**
 * Callback bound to [fragment]. [kind] selects the action: 0 mirrors the loading state into the
 * ink shop, 1 ends it, 2 ends it and shows a generic error, and any other value marks the next
 * page view as suppressed and hands the received value to the view model.
 */
public class InkEarnEventHandler(
    public val fragment: InkEarnFragment,
    public val kind: Int,
) : (Any?) -> Unit {

    /**
     * kind is fixed at construction, so one instance always performs the same action.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // The cast throws on null or any non-Boolean value, so the observed source must
            // deliver only Booleans.
            0 -> fragment.inkShopViewModel.setLoading(value as Boolean)
            1 -> fragment.inkShopViewModel.setLoading(false)
            2 -> {
                fragment.inkShopViewModel.setLoading(false)
                fragment.showToast(Message(toast = R.string.error_general))
            }
            else -> {
                // The cast comes before the flag is set, so a non-Long value throws and leaves
                // suppressLoad unchanged.
                val amount = value as Long
                fragment.suppressLoad = true
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.inkRepository.addEarnedInk(amount)
                }
            }
        }
    }
}
