/*
 * Exposes parts of the hosting activity's view-model setup as a no-argument function, with kind
 * choosing the view-model store, the creation extras or the provider factory.
 */
package inbox

import kotlin.jvm.internal.Lambda

class ActivityViewModelSource(
    val fragment: InboxMessagesFragment,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Kinds 3 to 5 repeat kinds 0 to 2, and any other kind returns the fragment itself.
        return when(kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
