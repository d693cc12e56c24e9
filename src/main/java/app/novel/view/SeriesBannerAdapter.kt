/*
 * Shows series as cards and picks the rect-banner view type for a series with a rectBannerUrl, or
 * the display mode's cover type otherwise. onCreateViewHolder inflates one layout for every type
 * and sizes the cover by type and thumbnail size. onBindViewHolder fills in the item and its
 * display state. All bindings share one lifecycle owner, view-state LiveData and view model.
 */
package app.novel.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ItemSeriesDaynightBindingImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SeriesInfoBinding
import app.resources20.BaseEpisodeViewModel
import app.resources20.EpisodeViewState
import app.resources20.LayoutIds
import app.series.BannerType
import app.series.ItemDiffCallback
import app.series.SeriesItemType
import app.series.ThumbnailSize
import com.google.android.material.datepicker.CardRowDimensions
import com.lantania.model.series.Series

class SeriesBannerAdapter(private val lifecycleOwner: LifecycleOwner,
                          private val dimens: CardRowDimensions,
                          private val displayMode: SeriesItemType,
                          viewState: MutableLiveData<EpisodeViewState>,
                          private val viewModel: BaseEpisodeViewModel) : ListAdapter<Series, RecyclerView.ViewHolder>(ItemDiffCallback.SERIES_CALLBACK as DiffUtil.ItemCallback<Series>) {

    /**
     * The view state is kept as read-only LiveData and given to each binding as statusObserver.
     */
    private val viewState: LiveData<EpisodeViewState> = viewState

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // View types are ordinals of two enums, so the sizing in onCreateViewHolder relies on no
        // cover ordinal equalling RECT_BANNER's ordinal.
        return if (item.rectBannerUrl != null) BannerType.RECT_BANNER.ordinal
        else displayMode.cover.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        itemViewHolder.binding.series = getItem(position)
        itemViewHolder.binding.seriesId = position
        // Rect banners keep the display mode but switch its cover to RECT_BANNER, matching the
        // view type from getItemViewType.
        itemViewHolder.binding.statsState = if (getItem(position).rectBannerUrl != null) SeriesItemType.withCover(displayMode, BannerType.RECT_BANNER)
        else displayMode
        itemViewHolder.binding.lifecycleOwner = lifecycleOwner
        // The bindings are applied right away instead of on the next frame, so a reused holder
        // does not briefly show its previous item.
        itemViewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: SeriesInfoBinding = ItemSeriesDaynightBindingImpl(layoutInflater.inflate(LayoutIds.item_series_daynight, parent, false))
        binding.statusObserver = viewState

        // Rect banners scale their height by the thumbnail size, other items their width
        binding.coverView.layoutParams.apply {
            if (viewType == BannerType.RECT_BANNER.ordinal) {
                height = when (displayMode.size) {
                    ThumbnailSize.NORMAL -> dimens.smallCardWidth
                    ThumbnailSize.BIG -> dimens.normalCardWidth
                }
                // A rect banner's height is 1.5 times the chosen card width. For example, a
                // smallCardWidth of 200 px gives 300 px.
                height = (height * 1.5f).toInt()
            } else {
                width = when (displayMode.size) {
                    ThumbnailSize.NORMAL -> dimens.smallCardWidth
                    ThumbnailSize.BIG -> dimens.normalCardWidth
                }
            }
        }
        binding.viewModel = viewModel
        return ItemViewHolder(binding)
    }

}
