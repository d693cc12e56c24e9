package androidx.appcompat.app

import android.view.View
import app.comic.pages.PageComicFragment
import app.comic.pages.ScrollToPositionRunnable
import app.databinding.ComicListBinding
import com.lantania.extensions.calculateScrollY
import com.lantania.ui.widget.StatusInfo
import kotlin.jvm.internal.Ref

/**
 * The comic page's delayed list tasks: kind 8 (a ComicListBinding) shows the list once its reading
 * point needs no change; kind 9 (the PageComicFragment) scrolls the list to the episode's last read
 * point, then marks the point restored and the screen's status back to default.
 */
class ReadingPointRestoreTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (target as ComicListBinding).layoutPlaceholder.visibility = View.GONE
            else -> {
                val fragment = target as PageComicFragment
                val binding = fragment.binding as? ComicListBinding ?: return
                val screenHeight = fragment.resources.displayMetrics.heightPixels
                val scrollY = calculateScrollY(fragment.lastReadPoint, fragment.rowCount, screenHeight)
                // The page images are laid out one after another; the one holding scrollY is
                // scrolled to, with the rest of the distance as its offset.
                var top = 0
                var position = 0
                for ((index, height) in fragment.items.withIndex()) {
                    if (top + (height as Int) > scrollY) {
                        position = index
                        break
                    }
                    top += height
                    position = index
                }
                ScrollToPositionRunnable(binding.recyclerView, position, scrollY - top, Ref.IntRef(), 0).run()
                fragment.scrollRestored = true
                fragment.viewModel.statusInfo.value = StatusInfo.DEFAULT
            }
        }
    }
}
