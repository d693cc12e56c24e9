/*
 * Lists one genre's keywords as tag chips, each activated when its keyword is selected. Every chip
 * gets a debounced click listener that toggles the keyword through the view model. When only the
 * selected flag changes, the payload bind updates the chip in place. It attaches a listener for
 * the new keyword data, because the old listener still holds the previous selected value.
 */
package app.recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.holder.TaggedHolder
import app.util.toDataChange as dataChangeOf
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.genre.Keyword
import com.lantania.ui.widget.chip.TagChip

class KeywordAdapter(
    val genreId: Long,
    val eventActions: FavoriteGenreViewModel,
) : ListAdapter<Keyword, TagViewHolder>(TagDiffCallback.KEYWORD as DiffUtil.ItemCallback<Keyword>) {

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        getItem(position).also { keyword ->
            (holder.binding.target as TagChip).run {
                text = keyword.name
                isActivated = keyword.selected
                // The listener captures this keyword, and its selected flag decides whether a
                // click adds or removes it.
                setOnDebounceClickListener(KeywordClickListener(this@KeywordAdapter, keyword, 0))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(
            TaggedHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.item_favo_keyword,
                    parent,
                    false
                ) as TagChip, 17
            )
        )
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.dataChangeOf<Keyword>().let { change ->
                when {
                    // Only a flip of selected is patched here. Any other difference, such as a
                    // renamed keyword, falls through to a full bind.
                    change.oldData.selected != change.newData.selected -> {
                        (holder.binding.target as TagChip).run {
                            // Reactivating the chip and replacing its listener keep the next
                            // click's toggle in step with the new state.
                            isActivated = change.newData.selected
                            setOnDebounceClickListener(
                                KeywordClickListener(this@KeywordAdapter, change.newData, 1)
                            )
                        }
                    }
                    else -> super.onBindViewHolder(holder, position, payloads)
                }
            }
        } else super.onBindViewHolder(holder, position, payloads)
    }
}
