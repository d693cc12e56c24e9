/*
 * Compares InboxItem values for list diffing: two items are the same entry when their
 * dataSourceKey matches, and unchanged when they are equal.
 */
package app.fragment

import androidx.recyclerview.widget.DiffItemCallback
import com.lantania.model.inbox.InboxItem

object InboxItemDiffCallback : DiffItemCallback<InboxItem>() {

    override fun sameContents(oldItem: InboxItem, newItem: InboxItem): Boolean {
        return oldItem == newItem
    }

    override fun sameItem(oldItem: InboxItem, newItem: InboxItem): Boolean {
        return oldItem.dataSourceKey == newItem.dataSourceKey
    }
}
