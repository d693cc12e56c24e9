package app.base.core.event

import com.lantania.model.browse.TagItem

/** What a screen does when a tag chip of its header is tapped (FeedHeaderChipGroup). */
interface EventActions {
    fun onTagClick(item: TagItem)
}
