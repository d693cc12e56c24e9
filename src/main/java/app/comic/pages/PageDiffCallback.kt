/*
 * Tells DiffUtil how to match and compare page rows. Two rows are the same item only when both are
 * the same UiContent kind, matched by a key chosen for that kind, and any two DividerItems match.
 * Contents then decide whether a matched row is rebound, with the old and new rows handed over as
 * a DataChange payload.
 */
package app.comic.pages

import androidx.recyclerview.widget.DiffUtil
import app.resources6.DataChange

object PageDiffCallback : DiffUtil.ItemCallback<UiContent>() {
    override fun areItemsTheSame(oldItem: UiContent, newItem: UiContent): Boolean {
        if (oldItem is ImageItem && newItem is ImageItem)
            // Identity uses the whole image, while contents compare only its file URL.
            return oldItem.image == newItem.image
        if (oldItem is CreatorItem && newItem is CreatorItem)
            // Both checks use only the label, so a changed creator with the same label counts as
            // unchanged.
            return oldItem.label == newItem.label
        if (oldItem is ListEntries && newItem is ListEntries)
            return oldItem.entries == newItem.entries
        if (oldItem is ListItems && newItem is ListItems)
            return oldItem.items == newItem.items
        if (oldItem is Footer && newItem is Footer)
            // Footer is a data class, so any field change makes it a different item rather than
            // changed contents; once matched, its contents always count as the same.
            return oldItem == newItem
        if (oldItem is NextEpisodeContent && newItem is NextEpisodeContent)
            return oldItem.nextEpisode == newItem.nextEpisode
        if (oldItem is CollectionContent && newItem is CollectionContent)
            return oldItem.collection == newItem.collection
        return (oldItem is DividerItem && newItem is DividerItem)
    }

    override fun areContentsTheSame(oldItem: UiContent, newItem: UiContent): Boolean {
        if (oldItem is ImageItem && newItem is ImageItem)
            return oldItem.image.fileUrl == newItem.image.fileUrl
        if (oldItem is CreatorItem && newItem is CreatorItem)
            return oldItem.label == newItem.label
        // Matched entry lists always count as unchanged, because identity has already compared the
        // entries.
        if (oldItem is ListEntries && newItem is ListEntries) return true
        if (oldItem is ListItems && newItem is ListItems)
            return oldItem.items == newItem.items
        if (oldItem is Footer && newItem is Footer) return true
        if (oldItem is NextEpisodeContent && newItem is NextEpisodeContent)
            // Contents compare only ids here, while identity uses full equality of the next
            // episode or collection.
            return oldItem.nextEpisode.id == newItem.nextEpisode.id
        if (oldItem is DividerItem && newItem is DividerItem)
            return oldItem == newItem
        if (oldItem is CollectionContent && newItem is CollectionContent)
            return oldItem.collection.id == newItem.collection.id
        return false
    }

    override fun getChangePayload(oldItem: UiContent, newItem: UiContent) = DataChange(oldItem, newItem)
}
