package app.episode

import com.lantania.ui.library.liked.LibraryLikedEpisodeFragment

class LikedEpisodeFragmentLambda(
    @JvmField val fragment: LibraryLikedEpisodeFragment,
    @JvmField val variant: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (variant) {
            0 -> fragment.requireActivity().getViewModelStore()
            1 -> fragment.requireActivity().getDefaultViewModelCreationExtras()
            2 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
            else -> fragment
        }
    }
}
