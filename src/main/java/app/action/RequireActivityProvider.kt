/*
 * Returns a piece of the fragment's activity chosen by kind: 0 the view-model store, 1 the
 * creation extras, 2 the factory, and any other kind the fragment itself.
 */
package app.action

import com.lantania.ui.library.recent.LibraryRecentFragment

class RequireActivityProvider(val fragment: LibraryRecentFragment, val kind: Int) :
    () -> Any {
    /**
     * requireActivity throws IllegalStateException if the fragment is detached, so kinds 0 to 2
     * need an attached fragment.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
