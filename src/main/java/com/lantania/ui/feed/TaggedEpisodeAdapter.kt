package com.lantania.ui.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.core.event.EventActions
import com.lantania.R
import com.lantania.model.feed.Feed
import com.lantania.model.feed.FeedHeader
import com.lantania.model.feed.FeedItem
import com.lantania.model.feed.FeedQuote
import com.lantania.ui.widget.chip.FeedHeaderChipGroup

/**
 * The feed's rows: a header (the user's name and the tag chips, which tell [events]), the entries
 * (series, episode and label; a tap opens the episode, the series title the series) and the quote.
 */
class TaggedEpisodeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val events: EventActions?,
    private val viewModel: FeedListViewModel
) : ListAdapter<FeedItem, TaggedEpisodeAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FeedHeader -> R.layout.item_feed_header
        is FeedQuote -> R.layout.item_feed_footer
        else -> R.layout.item_feed_content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position)) {
            is FeedHeader -> {
                view.findViewById<TextView>(R.id.user_name)?.text = item.userName
                view.findViewById<FeedHeaderChipGroup>(R.id.layout_tag_cloud)?.apply {
                    eventActions = events
                    feedTags = item.tags.orEmpty()
                }
            }
            is FeedQuote -> {
                view.findViewById<TextView>(R.id.body)?.text = item.body
                view.findViewById<TextView>(R.id.author)?.text = item.author
            }
            is Feed -> {
                view.findViewById<TextView>(R.id.label)?.text = item.label
                view.findViewById<TextView>(R.id.series_title)?.apply {
                    text = item.series.title
                    setOnClickListener { viewModel.onSeriesClicked(item) }
                }
                view.findViewById<TextView>(R.id.episode_title)?.text = item.episode.title
                view.setOnClickListener { viewModel.onFeedClicked(item) }
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<FeedItem>() {
            override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem) =
                if (oldItem is Feed && newItem is Feed) oldItem.xref == newItem.xref && oldItem.episode.id == newItem.episode.id
                else oldItem == newItem

            override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem) = oldItem == newItem
        }
    }
}
