package app.fragment

import androidx.recyclerview.widget.d_2
import com.lantania.model.inbox.InboxItem

object InboxItemDiffCallback : d_2<InboxItem>() {

    override fun a(oldItem: InboxItem, newItem: InboxItem): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: InboxItem, newItem: InboxItem): Boolean {
        // Two items match here by dataSourceKey alone; other fields may differ.
        return oldItem.dataSourceKey == newItem.dataSourceKey
    }
}
