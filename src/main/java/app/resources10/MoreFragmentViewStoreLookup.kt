package app.resources10

import com.lantania.ui.more.MoreFragment

/**
 * Returns the activity-scoped view model store, creation extras, view model factory,
 * or the fragment itself, depending on the passed in [behaviorTarget].
 *
 * @property fragment The [MoreFragment] whose activity is looked up.
 * @property behaviorTarget A hint for which type this lambda should return
 * when invoked.
 */
class MoreFragmentViewStoreLookup(
    private val fragment: MoreFragment,
    private val behaviorTarget: Int
): (() -> Any?) {
    /**
     * Targets 0 to 2 read from the host activity, so the view model is shared with that activity's
     * other fragments. requireActivity throws if the fragment is detached. Any other target
     * returns the fragment.
     */
    override fun invoke(): Any? {
        return when (behaviorTarget) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
