package pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Redraws a page indicator when its pager's pages change (their count sets the lines drawn). */
class PagerDataObserver(private val indicator: View) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        indicator.requestLayout()
        indicator.invalidate()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
}
