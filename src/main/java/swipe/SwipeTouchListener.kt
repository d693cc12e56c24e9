package swipe

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a touch that starts on the card stack for the stack: the scrolling parents may not take
 * it over, so a sideways swipe is not read as a scroll of the screen.
 */
class SwipeTouchListener(private val recyclerView: RecyclerView) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> recyclerView.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                recyclerView.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
