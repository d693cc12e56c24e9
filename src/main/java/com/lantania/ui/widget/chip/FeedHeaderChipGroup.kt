/*
 * Shows one TagChip per feed tag and forwards a tap on a chip to eventActions as a tag click.
 * Assigning feedTags removes every existing child and rebuilds the chips in list order. Each
 * listener reads eventActions when the click happens, so eventActions can be set before or after
 * the tags.
 */
package com.lantania.ui.widget.chip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.base.core.event.EventActions
import com.google.android.material.chip.ChipGroup
import com.lantania.model.browse.TagItem

class FeedHeaderChipGroup(
    context: Context,
    attrs: AttributeSet?
) : ChipGroup(context, attrs, 0) {

    var eventActions: EventActions? = null
    var feedTags: List<TagItem> = ArrayList()
        set(value) {
            removeAllViews()
            value.forEach {
                addView(TagChip(context, null).apply {
                    id = it.id.toInt()
                    text = it.name
                    setOnClickListener(TagClickListener(it, this@FeedHeaderChipGroup))
                })
            }
            field = value
        }

    private class TagClickListener(private val item: TagItem,
                                   private val group: FeedHeaderChipGroup) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Does nothing while eventActions is null.
            group.eventActions?.onTagClick(item)
        }
    }
}
