/*
 * Returns, by variant, the activity's view model store (0), creation extras (1) or factory (2),
 * and otherwise the fragment itself, serving as producers for an activity-scoped view model.
 */
package app.episode

import com.lantania.ui.library.liked.LibraryLikedEpisodeFragment

class LikedEpisodeFragmentLambda(
    @JvmField val fragment: LibraryLikedEpisodeFragment,
    @JvmField val variant: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (variant) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
