/*
 * On every scroll, works out where the current user's row lies relative to the visible rows and
 * passes the resulting Placement to the fragment.
 */
package app.supporter.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantania.ui.support.supporter.SupporterListFragment

class SupporterScrollListener(val fragment: SupporterListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val currentUserIndex = fragment.currentUserIndex

        // A layout manager that is not linear, or an index of -1, gives NONE.
        val sheetState = if (layoutManager == null || currentUserIndex == -1) {
            Placement.NONE
        } else {
            val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()

            when {
                currentUserIndex in firstVisibleIndex..lastVisibleIndex -> Placement.SHOW
                // For example, with rows 5..12 visible, index 3 gives ABOVE and index 20 gives
                // UNDER.
                currentUserIndex <= firstVisibleIndex -> Placement.ABOVE
                else -> Placement.UNDER
            }
        }

        fragment.setSheetState(sheetState)
    }
}
