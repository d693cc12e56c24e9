/*
 * Supplies objects from the fragment's host activity for view-model lookup, chosen by kind. Kinds
 * 0 and 3 give its viewModelStore, 1 and 4 its default creation extras, 2 and 5 its default
 * factory, and any other value gives the fragment itself.
 */
package app.resource

import com.lantania.ui.inbox.InboxFragment

class InboxActivityOwnerSupplier(
    private val inboxFragment: InboxFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> inboxFragment.requireActivity().viewModelStore
            1 -> inboxFragment.requireActivity().defaultViewModelCreationExtras
            2 -> inboxFragment.requireActivity().defaultViewModelProviderFactory
            3 -> inboxFragment.requireActivity().viewModelStore
            4 -> inboxFragment.requireActivity().defaultViewModelCreationExtras
            5 -> inboxFragment.requireActivity().defaultViewModelProviderFactory
            else -> inboxFragment
        }
}
