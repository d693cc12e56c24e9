package preview

import androidx.navigation.fragment.findNavController
import com.lantania.ui.preview.PreviewFragment

/** The pager's events: 3 past the last page closes the preview, 4 a page shown (the list follows). */
class PageEventHandler(private val fragment: PreviewFragment) : (Int) -> Unit {
    override fun invoke(event: Int) {
        when (event) {
            3 -> fragment.findNavController().navigateUp()
            4 -> fragment.requireBinding().apply { viewModel?.onPageShown(pager.currentItem) }
        }
    }
}
