package preview

import android.view.View
import android.widget.Toast
import com.lantania.R
import com.lantania.ui.preview.PreviewFragment
import com.lantania.ui.widget.ScreenStatus
import previewbinding.FragmentPreviewBinding

/** The indicator and the hint show once the episodes are loaded; a failed load says so. */
class LoadStateHandler(private val binding: FragmentPreviewBinding, private val fragment: PreviewFragment) :
    (ScreenStatus) -> Unit {
    override fun invoke(status: ScreenStatus) {
        val shown = if (status == ScreenStatus.Success) View.VISIBLE else View.INVISIBLE
        binding.indicatorArea.visibility = shown
        binding.hint.visibility = shown
        if (status == ScreenStatus.Error || status == ScreenStatus.ReloadableError) {
            Toast.makeText(fragment.requireContext(), R.string.error_general, Toast.LENGTH_SHORT).show()
        }
    }
}
