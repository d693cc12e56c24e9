package app.comic.pages

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lantania.R
import com.lantania.ui.widget.ComicPlaceholderView
import com.lantania.ui.widget.scalable.ScalableRecyclerView

/***
 * This class observes item changes inside the ContentAdapter.
 */
class ContentAdapterDataObserver(
    val adapter: ContentAdapter,
    val recyclerView: ScalableRecyclerView,
    val placeholder: ComicPlaceholderView
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // An insert at the top resets the list to the first item.
        if (positionStart == 0) recyclerView.scrollToPosition(0)

        // The placeholder is shown only while the list does not start with a comic image.
        val hasComicImage =
            itemCount > 0 && adapter.getItemViewType(0) == R.layout.item_content_image

        // Visibility is toggled only when it is wrong, and only after 300 ms.
        if (placeholder.isVisible == hasComicImage) {
            placeholder.postDelayed({ placeholder.isVisible = !hasComicImage }, 300L)
        }
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Any move resets the list to the top.
        recyclerView.scrollToPosition(0)
    }
}
