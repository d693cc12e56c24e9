package app.series

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Watches the series details' scroll: the first time the stats panel's list shows on screen while
 * [isDone] is false, [markDone] runs (SeriesDetailsFragment marks itself initialized).
 */
class StatsPanelScrollListener(
    private val panel: View,
    private val isDone: () -> Boolean,
    private val markDone: () -> Unit
) : NestedScrollView.OnScrollChangeListener {

    private val visibleRect = Rect()

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!isDone() && panel.isShown && panel.getLocalVisibleRect(visibleRect)) {
            markDone()
        }
    }
}
