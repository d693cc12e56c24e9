/*
 * Wraps a collection row that contains its own nested RecyclerView of series. Everything that does
 * not depend on the bound item is done once in init: the cards-per-row config, the listener, item
 * spacing, and a SeriesItemAdapter showing square banners with title and genre. ContentAdapter
 * later only submits the collection's series to that adapter.
 */
package app.comic.pages

import app.collection.ui.CollectionBinding
import app.decoration.SpacingDecoration
import app.resources20.BaseEpisodeViewModel
import com.lantania.R
import com.google.android.material.datepicker.CardRowDimensions
import com.lantania.extensions.init
import com.lantania.extensions.initDecoration
import app.series.BannerType
import app.series.SeriesAdapter as SeriesItemAdapter
import app.series.SeriesItemType
import app.series.SeriesSortField

class RelatedCollectionViewHolder(
    val binding: CollectionBinding,
    helper: CardRowDimensions,
    eventActions: BaseEpisodeViewModel
) : BaseViewHolder(binding.root) {


    init {
        binding.config = helper.fullCardsPerRow
        binding.setListener(eventActions)

        // Init rv
        val recyclerView = binding.recyclerView
        recyclerView.initDecoration(
            SpacingDecoration(
                recyclerView.context.resources.getDimensionPixelSize(R.dimen.default_recyclerview_item_spacing)
            )
        )
        recyclerView.init(
            SeriesItemAdapter(
                helper,
                SeriesItemType(
                    BannerType.SQUARE,
                    listOf(SeriesSortField.TITLE, SeriesSortField.GENRE)
                ),
                eventActions
            )
        )
    }
}
