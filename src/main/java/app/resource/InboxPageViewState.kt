/*
 * Inbox screen state, where a new instance shows loading with no items.
 */
package app.resource

import com.lantania.ui.widget.StatusInfo

data class InboxPageViewState(
    val status: StatusInfo = StatusInfo.LOADING,
    val swipeRefreshing: Boolean = false,
    val items: List<Any?> = emptyList()
)
