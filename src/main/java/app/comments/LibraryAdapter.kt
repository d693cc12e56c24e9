/*
 * Drives one RecyclerView list in one of three modes, fixed at construction: comment history,
 * liked episodes or series rows. The constructor that is called picks the diff callback passed to
 * LoadMoreAdapter and the mode stored in viewType. The eventActions object it keeps is later cast
 * to the listener type that the mode's binding expects. getContentViewType,
 * createContentViewHolder, getItemId and onBindViewHolder all switch on that stored mode, so every
 * content row of one adapter uses the same layout and item type.
 */
package app.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.collection.ui.SeriesBlurbBinding
import app.episode.EpisodeDiffCallback
import app.episode.EpisodeViewHolder
import app.episode.LibraryViewModel
import app.episode.LikedEpisodeEventActions
import app.resources2.LayoutRes
import app.resources19.LayoutIds
import app.series.ActionDirections
import app.series.SeriesBlurbViewHolder
import app.series.ItemDiffCallback
import app.series.SeriesItemType
import app.series.databinding.CommentItemBinding
import app.series.databinding.EpisodeItemBinding
import app.ui.adapter.LoadMoreAdapter
import com.lantania.model.library.CommentHistory
import com.lantania.model.series.Episode
import com.lantania.model.series.Series

class LibraryAdapter : LoadMoreAdapter<Any> {
    // 0: comment history, 1: liked episodes, otherwise series rows
    val viewType: Int
    val lifecycleOwner: LifecycleOwner
    /**
     * Typed Any because each mode stores a different kind of object here. createContentViewHolder
     * casts it back according to viewType, so it must match the mode chosen by the constructor.
     */
    val eventActions: Any

    /**
     * Mode 0: comment history rows, diffed with CommentHistoryDiffCallback.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        eventActions: PagedViewModel
    ) : super(CommentHistoryDiffCallback.INSTANCE) {
        this.viewType = 0
        this.lifecycleOwner = lifecycleOwner
        this.eventActions = eventActions
    }

    /**
     * Mode 1: liked episode rows, diffed with EpisodeDiffCallback.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        eventActions: LibraryViewModel
    ) : super(EpisodeDiffCallback.instance) {
        this.viewType = 1
        this.lifecycleOwner = lifecycleOwner
        this.eventActions = eventActions
    }

    /**
     * Mode 2: series rows, diffed with the series item callback.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        eventActions: ActionDirections
    ) : super(ItemDiffCallback.SERIES_CALLBACK) {
        this.viewType = 2
        this.lifecycleOwner = lifecycleOwner
        this.eventActions = eventActions
    }

    /**
     * The layout id is also the view type, so within one mode every position reports the same
     * type.
     */
    override fun getContentViewType(position: Int): Int {
        return when (viewType) {
            0 -> LayoutRes.item_library_comment_history
            1 -> LayoutRes.item_library_episode_liked
            else -> LayoutIds.item_series_row
        }
    }

    /**
     * The viewType parameter is not read; the stored mode alone picks the layout and binding. Each
     * view is inflated with attach set to false because RecyclerView attaches holder views itself.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val view = DataBindingUtil.inflate<CommentItemBinding>(
                    LayoutInflater.from(parent.context),
                    LayoutRes.item_library_comment_history,
                    parent,
                    false
                )
                view.viewModel = this.eventActions as CommentViewModel
                HistoryViewHolder(view)
            }
            1 -> {
                val view = DataBindingUtil.inflate<EpisodeItemBinding>(
                    LayoutInflater.from(parent.context),
                    LayoutRes.item_library_episode_liked,
                    parent,
                    false
                )
                view.listener = this.eventActions as LikedEpisodeEventActions
                EpisodeViewHolder(view)
            }
            else -> {
                val view = DataBindingUtil.inflate<SeriesBlurbBinding>(
                    LayoutInflater.from(parent.context),
                    LayoutIds.item_series_row,
                    parent,
                    false
                )
                view.setListener(this.eventActions as ActionDirections)
                SeriesBlurbViewHolder(view)
            }
        }
    }

    /**
     * Modes 0 and 1 use the item's own id, with the CommentHistory id widened to Long. Series rows
     * fall back to LoadMoreAdapter's id.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            0 -> (getItem(position) as CommentHistory).id.toLong()
            1 -> (getItem(position) as Episode).id
            else -> super.getItemId(position)
        }
    }

    /**
     * Each branch checks the holder class before binding, so a holder of any other class is left
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                if (holder is HistoryViewHolder) {
                    val view = holder.binding
                    view.commentHistory = getItem(position) as CommentHistory?
                    view.lifecycleOwner = lifecycleOwner
                    // Applies the new item at once rather than on the next frame, so a recycled
                    // row does not briefly show its previous item.
                    view.executePendingBindings()
                }
            }
            1 -> {
                if (holder is EpisodeViewHolder) {
                    val view = holder.binding
                    view.episode = getItem(position) as Episode?
                    view.position = position
                    view.lifecycleOwner = lifecycleOwner
                    view.executePendingBindings()
                }
            }
            else -> {
                if (holder is SeriesBlurbViewHolder) {
                    val view = holder.binding
                    val series = getItem(position) as Series
                    view.setSeries(series)
                    view.setPosition(position)
                    // A series with a non-null bookCoverUrl is bound with the bookCoverAll state.
                    // One with a null URL gets squareAll.
                    view.setState(if (series.bookCoverUrl != null) SeriesItemType.bookCoverAll else SeriesItemType.squareAll)
                    view.lifecycleOwner = lifecycleOwner
                    view.executePendingBindings()
                }
            }
        }
    }
}
