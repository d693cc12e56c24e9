/*
 * Forwards every touch on the list to the fast scroller. When the scroller claims an event on
 * intercept, the list stops handling that gesture. Requests to disallow intercepting are ignored.
 */
package app.comic.pages

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComicListBinding

class FastScrollTouchListener(private val binding: ComicListBinding) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return binding.fastScroller.onTouchEvent(e)
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        binding.fastScroller.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { }

}
