/*
 * One RecyclerView adapter serves three lists, chosen by a type code: subscribed series, WFF
 * series, or a series' episodes. Each public constructor fixes the type and stores its arguments
 * in three loosely typed fields. View holder creation, full binds and payload binds all cast those
 * fields back according to the type. The diff callback is picked from the type when the superclass
 * is built. Payload binds update only the changed parts of a row, and fall back to the superclass
 * when there is nothing specific to apply.
 */
package app.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.action2.ActionSource
import app.action2.SeriesViewModel
import app.action2.SeriesViewHolder as WffSeriesViewHolder
import app.coroutines2.SessionStateFlow
import seriesdata.SeriesDataHolder
import com.lantania.R
import app.series.SeriesSelectListener
import app.series.ItemDiffCallback
import app.series.LayoutIds
import app.series.SeriesDetailViewModel
import app.series.SeriesFragmentContract
import app.series.SeriesListAdapter
import app.series.databinding.SeriesCardBinding
import app.series.databinding.SeriesItemBinding
import app.series2.EpisodeItemBinding
import app.ui.adapter.LoadMoreAdapter
import app.util.toDataChange
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.ui.widget.DownloadState

/**
 * The constructor is private, so only the three public constructors can create an instance. That
 * pairing of type with argument kinds is what the casts below depend on.
 */
class LibrarySeriesAdapter private constructor(
    val type: Int,
    val lifecycleOwner: LifecycleOwner?,
    val seriesDataHolder: Any?,
    val editMode: LiveData<*>,
    val argument: Any
) : LoadMoreAdapter<Any>(
    when (type) {
        /**
         * Both series lists compare items with the series callback, and the episode list uses the
         * episode callback.
         */
        TYPE_SUBSCRIBED -> ItemDiffCallback.SERIES_CALLBACK
        TYPE_WFF -> ItemDiffCallback.SERIES_CALLBACK
        else -> ItemDiffCallback.EPISODE_CALLBACK
    }
) {

    companion object {
        const val TYPE_SUBSCRIBED = 0
        const val TYPE_WFF = 1
        /**
         * No branch tests TYPE_EPISODE directly. Every when sends it to its else branch.
         */
        const val TYPE_EPISODE = 2
    }

    // Subscribed series
    constructor(
        lifecycleOwner: LifecycleOwner?,
        seriesDataHolder: SeriesDataHolder?,
        editMode: MutableLiveData<Boolean>,
        eventActions: LibraryViewModel
    ): this(
        type = TYPE_SUBSCRIBED,
        lifecycleOwner = lifecycleOwner,
        seriesDataHolder = seriesDataHolder,
        editMode = editMode,
        argument = eventActions
    )

    // WFF series
    constructor(
        lifecycleOwner: LifecycleOwner?,
        seriesDataHolder: SeriesDataHolder?,
        editMode: MutableLiveData<Boolean>,
        eventActions: SeriesViewModel
    ): this(
        type = TYPE_WFF,
        lifecycleOwner = lifecycleOwner,
        seriesDataHolder = seriesDataHolder,
        editMode = editMode,
        argument = eventActions
    )

    // Episodes
    constructor(
        lifecycleOwner: LifecycleOwner?,
        sessionState: SessionStateFlow,
        details: MutableLiveData<SeriesDetails>,
        eventActions: SeriesDetailViewModel
    ) : this(
        type = TYPE_EPISODE,
        lifecycleOwner = lifecycleOwner,
        seriesDataHolder = sessionState,
        editMode = details,
        argument = eventActions
    )

    // The view type depends only on the adapter's type, never on position, and reuses a layout id
    // as the view type.
    override fun getContentViewType(position: Int): Int = when (type) {
        TYPE_SUBSCRIBED -> R.layout.item_library_series_subscribed
        TYPE_WFF -> R.layout.item_library_series_wff
        else -> LayoutIds.item_episode
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            TYPE_SUBSCRIBED -> {
                val binding: SeriesItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_library_series_subscribed,
                    parent,
                    false,
                    DataBindingUtil.getDefaultComponent()
                )
                // A null holder passed to the constructor is bound as null.
                binding.dataHolder = seriesDataHolder as SeriesDataHolder?
                binding.editMode = editMode
                // The LibraryViewModel from the subscribed constructor is used here as a
                // SeriesSelectListener. If it does not implement that interface, this throws
                // ClassCastException.
                binding.eventActions = argument as SeriesSelectListener
                SeriesViewHolder(binding)
            }

            TYPE_WFF -> {
                val binding: SeriesCardBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_library_series_wff,
                    parent,
                    false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.dataHolder = seriesDataHolder as SeriesDataHolder?
                binding.liveData = editMode
                // The SeriesViewModel from the WFF constructor is likewise cast to ActionSource.
                binding.callback = argument as ActionSource
                WffSeriesViewHolder(binding)
            }

            else -> {
                val binding: EpisodeItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    LayoutIds.item_episode,
                    parent,
                    false,
                    DataBindingUtil.getDefaultComponent()
                )
                // For episodes the fields hold other things. editMode carries the SeriesDetails
                // LiveData, seriesDataHolder carries the SessionStateFlow, and argument carries
                // the SeriesDetailViewModel.
                binding.status = editMode
                binding.progressState = seriesDataHolder as SessionStateFlow
                binding.viewModel = argument as SeriesFragmentContract
                // SeriesListAdapter is returned here as the episode view holder.
                SeriesListAdapter(binding)
            }
        }
    }

    // Ids come from the model objects. Each item must be a Series for the series types or an
    // Episode otherwise, or the cast throws.
    override fun getItemId(position: Int): Long = when (type) {
        TYPE_SUBSCRIBED -> (getItem(position) as Series).id
        TYPE_WFF -> (getItem(position) as Series).id
        else -> (getItem(position) as Episode).id
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            TYPE_SUBSCRIBED -> {
                if (viewHolder !is SeriesViewHolder) return
                val binding = viewHolder.data
                val series = getItem(position) as Series
                // The thumbnail URL and series are set, then executePendingBindings applies them
                // at once. A recycled row therefore shows the new item in the same frame.
                binding.imageUrl = series.thumb.fileUrl
                binding.setSeries(series)
                binding.setPosition(position)
                binding.setLifecycleOwner(lifecycleOwner)
                binding.executePendingBindings()
            }

            TYPE_WFF -> {
                if (viewHolder !is WffSeriesViewHolder) return
                val binding = viewHolder.item
                val series = getItem(position) as Series
                // The WFF card receives the thumbnail URL through its subtitle property.
                binding.subtitle = series.thumb.fileUrl
                binding.series = series
                binding.position = position
                binding.setLifecycleOwner(lifecycleOwner)
                binding.executePendingBindings()
            }

            else -> {
                if (viewHolder !is SeriesListAdapter) return
                val binding = viewHolder.host
                // The nullable cast lets a null episode be skipped, which leaves the holder's
                // earlier binding in place.
                val ep: Episode? = getItem(position) as Episode?
                if (ep != null) {
                    binding.episode = ep
                    binding.setLifecycleOwner(lifecycleOwner)
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (type) {
            TYPE_SUBSCRIBED -> {
                // A bind with no payload is passed to the superclass unchanged.
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(viewHolder, position, payloads)
                    return
                }
                if (viewHolder !is SeriesViewHolder) return
                // toDataChange turns the payload list into one change. Only newData is used, so
                // the image URL and lifecycle owner keep their values from the last full bind.
                val result = payloads.toDataChange<Any?>()
                val binding = viewHolder.data
                binding.setSeries(result.newData as Series)
                binding.setPosition(position)
                binding.executePendingBindings()
                return
            }

            TYPE_WFF -> {
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(viewHolder, position, payloads)
                    return
                }
                if (viewHolder !is WffSeriesViewHolder) return
                val result = payloads.toDataChange<Any?>()
                val binding = viewHolder.item
                // This is the same partial refresh for WFF cards: the series and position change,
                // and the thumbnail stays as it was.
                binding.series = result.newData as Series
                binding.position = position
                binding.executePendingBindings()
            }

            else -> {
                // Unlike the series branches, a holder of the wrong type here goes to the
                // superclass instead of returning silently.
                if (payloads.isEmpty() || viewHolder !is SeriesListAdapter) {
                    super.onBindViewHolder(viewHolder, position, payloads)
                    return
                }
                val dto = payloads
                val result = dto.toDataChange<Any?>()
                val ep = result.oldData as Episode
                val tmp = result.newData as Episode
                // The button state mirrors the episode's download status by ordinal.
                if (ep.downloadStatus != tmp.downloadStatus) {
                    // DownloadState must list its states in the same order as the episode's status
                    // enum, and have at least as many. Otherwise the wrong state is shown or the
                    // index lookup throws.
                    viewHolder.host.downloadButton.downloadStatus = DownloadState.entries[tmp.downloadStatus.ordinal]
                } else if (ep.downloadProgress != tmp.downloadProgress) {
                    viewHolder.host.downloadButton.downloadStatus = DownloadState.entries[tmp.downloadStatus.ordinal]
                    viewHolder.host.downloadButton.downloadProgress = tmp.downloadProgress
                } else {
                    // The original payload list is forwarded as it is.
                    super.onBindViewHolder(viewHolder, position, dto)
                }
            }
        }
    }
}
