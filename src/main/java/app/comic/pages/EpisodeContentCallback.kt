/*
 * This is a one-argument callback whose kind fixes which of two reactions it performs. Kind 0
 * takes an EpisodeContent and, for a different episode, resets the fragment's reading state and
 * precomputes the on-screen height of each page. Kind 1 takes a SeriesNavigation and schedules
 * restoring the reading point. Both kinds write directly into fields of the given
 * PageComicFragment.
 */
package app.comic.pages

import androidx.appcompat.app.ReadingPointRestoreTask
import app.databinding.ComicListBinding
import com.lantania.model.series.EpisodeContent
import com.lantania.model.series.SeriesNavigation
import com.lantania.ui.widget.StatusInfo
import kotlin.math.round

class EpisodeContentCallback private constructor(
    val kind: Int,
    val fragment: PageComicFragment,
    val binding: ComicListBinding
) :
    (Any?) -> Unit {

    /**
     * The (fragment, binding) argument order selects kind 1, the navigation branch.
     */
    constructor(fragment: PageComicFragment, binding: ComicListBinding) : this(1, fragment, binding)

    /**
     * The (binding, fragment) argument order selects kind 0, the episode content branch.
     */
    constructor(binding: ComicListBinding, fragment: PageComicFragment) : this(0, fragment, binding)

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val content = o as EpisodeContent
                val current = binding.content?.episode

                // Ids are compared before binding.content is overwritten, so delivering the same
                // episode again keeps the scroll state. A first delivery, with no previous
                // content, counts as a new episode.
                val sameEpisode =
                    current != null && current.id == content.episode.id

                binding.content = content

                if (!sameEpisode) {
                    fragment.lastReadPoint = -1f
                    fragment.readingPoint = 0f
                    fragment.rowCount = 0
                    fragment.items.clear()
                    fragment.scrollRestored = false
                    val episode = content.episode

                    val width = fragment.resources.displayMetrics.widthPixels
                    val height = fragment.resources.displayMetrics.heightPixels

                    // scale every page image to the screen width
                    for (image in episode.contents) {
                        // Each page keeps its aspect ratio at full screen width. For example, a
                        // width of 1080 and an image of 720×2000 gives round(1080/720*2000) =
                        // 3000. rowCount, the sum of these heights, becomes the scroll range.
                        val scaledHeight =
                            round(width.toFloat() / image.width * image.height.toFloat()).toInt()

                        fragment.items.add(scaledHeight)
                        fragment.rowCount = fragment.rowCount + scaledHeight
                    }
                    (fragment.binding as ComicListBinding).recyclerView.range = fragment.rowCount

                    // the whole episode fits on one screen
                    if (fragment.rowCount <= height) {
                        // An episode no taller than the screen cannot be scrolled, so progress is
                        // reported as 100 right away.
                        fragment.viewModel.onScrollChanged(100f, true)
                    }
                }
            }
            else -> {
                val navigation = o as SeriesNavigation
                // If lastReadPoint already equals the last read point, only the status is reset.
                // Otherwise lastReadPoint is updated first. Both branches post their task 200 ms
                // later.
                if (fragment.lastReadPoint == navigation.lastReadEpisodePoint) {
                    binding.recyclerView.postDelayed(ReadingPointRestoreTask(binding, 8), 200L)
                    fragment.viewModel.statusInfo.value = StatusInfo.DEFAULT
                } else {
                    fragment.lastReadPoint = navigation.lastReadEpisodePoint
                    (fragment.binding as ComicListBinding).recyclerView.postDelayed(ReadingPointRestoreTask(fragment, 9), 200L)
                }
            }
        }
    }
}
