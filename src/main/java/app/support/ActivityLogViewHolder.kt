/*
 * Binds an activity-log row of the support list: a SupportItem.ActivityLog's message goes into the
 * text view, and any other item leaves the row untouched.
 */
package app.support

import app.support.databinding.ItemSupportActivityBinding
import com.lantania.model.support.SupportItem
import paging.ListItem

class ActivityLogViewHolder(private val binding: ItemSupportActivityBinding) :
    BaseSupportViewHolder(binding.root) {

    override fun bind(item: ListItem, position: Int) {
        if (item is SupportItem.ActivityLog) {
            binding.message.text = item.message
        }
    }
}
