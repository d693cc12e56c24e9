package ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.lantania.ui.episode.preview.PreviewEpisodeFragment

/**
 * The user chose to read the previewed episode: the screen that opened the preview gets the
 * result under the fragment's name (the series recommendation pins the series), and the preview
 * closes.
 */
class PreviewEventHandler(private val fragment: PreviewEpisodeFragment) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.setFragmentResult("PreviewEpisodeFragment", bundleOf())
        fragment.findNavController().navigateUp()
    }
}
