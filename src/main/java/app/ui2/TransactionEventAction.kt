package app.ui2

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import toast.Message

/**
 * The support transaction list's view model events: kind 0 shows an error message, kind 1 opens
 * the page a page event points at.
 */
class TransactionEventAction(private val fragment: PagedListFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (kind) {
            0 -> fragment.showToast(event as Message)
            else -> fragment.findNavController().navigate(event as NavDirections)
        }
    }
}
