package library

import com.lantania.ui.library.freeepisode.LibraryFreeEpisodeFragment

class FragmentOwnerProvider(
    val fragment: LibraryFreeEpisodeFragment,
    val kind: Int
) : () -> Any {
    /**
     * kind picks the value: 0 gives the activity's store, 1 its creation extras, 2 its factory,
     * and anything else the fragment.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
