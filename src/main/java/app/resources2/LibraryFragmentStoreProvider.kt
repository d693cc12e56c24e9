/*
 * Returns parts of the fragment's host activity on invoke: kind 0 its ViewModelStore, 1 its
 * default CreationExtras, 2 its default factory, and any other kind the fragment itself.
 * requireActivity throws when the fragment is detached.
 */
package app.resources2

import com.lantania.ui.library.LibraryFragment
import kotlin.jvm.internal.Lambda

// [kind] selects which part of the fragment's activity is returned.
class LibraryFragmentStoreProvider(@JvmField val fragment: LibraryFragment, @JvmField val kind: Int) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
