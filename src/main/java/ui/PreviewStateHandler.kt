package ui

import android.widget.Toast
import androidx.lifecycle.Observer
import binding.FragmentPreviewEpisodeBinding
import com.lantania.R
import com.lantania.ui.episode.preview.PreviewEpisodeFragment
import viewer.ScreenState

/** Shows the preview's state: the progress while loading, a message when the episode can't be shown. */
class PreviewStateHandler(private val fragment: PreviewEpisodeFragment) : Observer<ScreenState> {
    override fun onChanged(value: ScreenState) {
        (fragment.requireBinding() as FragmentPreviewEpisodeBinding).progress.visibility =
            if (value.isLoading) android.view.View.VISIBLE else android.view.View.GONE
        if (value.error != null || value.errorCode != null) {
            Toast.makeText(fragment.requireContext(), R.string.error_general, Toast.LENGTH_SHORT).show()
        }
    }
}
