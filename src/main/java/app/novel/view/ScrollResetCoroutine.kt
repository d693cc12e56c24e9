/*
 * Finishes a settings change: with a null binding it does nothing. Otherwise it waits 200 ms,
 * refreshes the reading point and thumb if requested and the page has height, and then passes the
 * new view mode to every ViewModeHolder child.
 */
package app.novel.view

import androidx.core.view.children
import com.lantania.model.series.NovelSettings
import kotlinx.coroutines.delay

internal class ScrollResetCoroutine(private val fragment: NovelPageFragment, private val savedScrollReset: Boolean, private val settings: NovelSettings) {
    suspend fun invoke() {
        val it = fragment.binding ?: return
        delay(200)
        if (savedScrollReset) {
            if (it.content.pageHeight != 0) {
                fragment.updateReadingPoint()
                it.fastScroller.updateThumbPosition()
            }
        }
        // Apply the new view mode to every child that supports it
        it.container.children.filter { it is ViewModeHolder }.forEach {
            (it as ViewModeHolder).updateViewMode(settings.viewMode)
        }
    }
}
