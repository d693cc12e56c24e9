/*
 * A refreshable list view that loads page by page; refreshing starts over from a fresh Pagination
 * and an emptied item list.
 */
package app.ui.base2

import com.lantania.model.Pagination
import com.lantania.ui.widget.StatusInfo
import app.di.UiError
import java.util.ArrayList

interface PaginatedView : LifecycleRefreshView {
    var pagination: Pagination
    val items: ArrayList<*>
    fun loadFirstPage()

    /**
     * A NoSuchElementException maps to NO_RESULTS, any other throwable to EMPTY.
     */
    fun mapError(error: UiError<*>): StatusInfo =
        when (error.throwable) {
            is NoSuchElementException -> StatusInfo.NO_RESULTS
            else -> StatusInfo.EMPTY
        }

    /**
     * Resets the pagination, clears the items and loads the first page again.
     */
    override fun onRefresh() {
        pagination = Pagination()
        items.clear()
        loadFirstPage()
    }
}
