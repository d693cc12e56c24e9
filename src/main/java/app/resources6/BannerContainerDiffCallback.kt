/*
 * Tells DiffUtil when list items match, and passes both the old and the new item in a DataChange
 * payload.
 */
package app.resources6

import androidx.recyclerview.widget.DiffUtil
import paging.ListItem

class BannerContainerDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) =
        oldItem == newItem

    /**
     * Items with the same dataSourceKey count as having unchanged contents.
     */
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) =
        oldItem.dataSourceKey == newItem.dataSourceKey

    override fun getChangePayload(
        oldItem: ListItem,
        newItem: ListItem
    ) = DataChange(oldItem, newItem)
}
