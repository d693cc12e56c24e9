package announcement

import androidx.fragment.app.Fragment

/**
 * The producers of an activity-scoped view model lazy (ImageOnlyAnnouncementDialog's MainViewModel):
 * kind 0 the hosting activity's view model store, 1 its default creation extras, 2 its default
 * factory. The dialog must be attached.
 */
@Suppress("UNCHECKED_CAST")
class ParentFragmentLambda<T>(val fragment: Fragment, val kind: Int) : () -> T {
    override fun invoke(): T =
        when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        } as T
}
