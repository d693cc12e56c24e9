/*
 * Turns the raw JSON elements of one layout section into a LayoutContent model. The entity type
 * and mapper are chosen by the section's VueType and, for row and banner sections, also by its
 * ResponseType. Each element is written back to JSON text, decoded with jsonParser() into a layout
 * entity, and converted by the matching injected mapper, which usually also receives the caller's
 * action. Some section kinds read only the first element, while others map every element into a
 * group.
 */
package com.lantania.data.model.layout

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.model.browse.TopWeeklyItemEntity
import com.lantania.data.model.browse.TopWeeklyItemMapper
import com.lantania.data.model.marketing.PromotionEntity
import com.lantania.data.model.marketing.PromotionMapper
import com.lantania.data.model.series.ComplexPairedSeriesEntity
import com.lantania.data.model.series.PairedSeriesMapper
import com.lantania.data.model.series.SmallPairedSeriesEntity
import com.lantania.extensions.jsonParser
import com.lantania.model.Pagination
import com.lantania.model.browse.TopWeeklyGroup
import com.lantania.model.layout.ComplexPairedSeries
import com.lantania.model.layout.EventBannerGroup
import com.lantania.model.layout.FeaturedBannerGroup
import com.lantania.model.layout.LayoutContent
import com.lantania.model.layout.LeaderBoard
import com.lantania.model.layout.PairedSeriesGroup
import com.lantania.model.layout.PromotionGroup
import com.lantania.model.layout.ResponseType
import com.lantania.model.layout.SmallPairedSeries
import com.lantania.model.layout.TileGroup
import com.lantania.model.layout.TopSeriesGroup
import com.lantania.model.layout.VueType
import com.lantania.model.series.PagedSeriesList
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement

/**
 * Keeps one mapper per entity kind and no other state.
 */
class LayoutContentMapper(
    private val featuredBannerMapper: FeaturedBannerMapper,
    private val topSeriesMapper: TopSeriesMapper,
    private val collectionMapper: HomeCollectionMapper,
    private val seriesListMapper: HomeSeriesListMapper,
    private val topWeeklyItemMapper: TopWeeklyItemMapper,
    private val promotionMapper: PromotionMapper,
    private val pairedSeriesMapper: PairedSeriesMapper,
    private val tileMapper: TileMapper,
    private val eventBannerMapper: EventBannerMapper
) {

    /**
     * The when below has no else branch, so it compiles only while every VueType value has a
     * branch, and any new value must be handled here. A decode failure from jsonParser() is not
     * caught and reaches the caller, as does the IllegalArgumentException thrown for unsupported
     * response types.
     */
    fun mapToContent(
        raw: List<JsonElement>,
        vueType: VueType,
        responseType: ResponseType,
        action: String?,
    ): LayoutContent =
        when (vueType) {
            // Each element becomes one featured banner; unlike the other branches, this mapper
            // gets no action.
            VueType.SQUARE_BANNER -> {
                FeaturedBannerGroup(
                    banners = raw.map {
                        featuredBannerMapper.mapToModel(
                            jsonParser().decodeFromString<FeaturedBannerEntity>(it.toString())
                        )
                    }
                )
            }

            // Every element is decoded as a TopSeriesEntity and mapped in order, so an empty list
            // gives a group with no items.
            VueType.TOP_SERIES -> {
                TopSeriesGroup(
                    items = raw.map {
                        topSeriesMapper.mapToModel(
                            jsonParser().decodeFromString<TopSeriesEntity>(it.toString()),
                            action
                        )
                    }
                )
            }

            VueType.SMALL_ROW,
            VueType.BIG_ROW -> {
                // An empty section yields an empty PagedSeriesList before responseType is checked,
                // so even an unsupported response type does not throw when there is no data.
                when {
                    raw.isEmpty() -> PagedSeriesList(
                        Pagination(),
                        title = null
                    )
                    // A collection or a series list arrives as one object in the first element,
                    // and any further elements are ignored.
                    responseType == ResponseType.COLLECTION ->
                        collectionMapper.mapToModel(
                            jsonParser().decodeFromString<HomeCollectionEntity>(raw[0].toString()),
                            action,
                        )
                    responseType == ResponseType.SERIES ->
                        seriesListMapper.mapToModel(
                            jsonParser().decodeFromString<HomeSeriesListEntity>(raw[0].toString()),
                            action
                        )
                    // Weekly rankings, unlike the two cases above, map every element; for example,
                    // three elements give three items in list order.
                    responseType == ResponseType.WEEKLY -> {
                        TopWeeklyGroup(
                            items = raw.map {
                                topWeeklyItemMapper.mapToModel(
                                    jsonParser().decodeFromString<TopWeeklyItemEntity>(it.toString()),
                                    action
                                )
                            }
                        )
                    }
                    else -> throw IllegalArgumentException("Illegal response type = $responseType")
                }
            }

            VueType.SCROLLABLE_FLEX_GRID -> {
                // Follows the same rule as a series row: empty input gives an empty list, and
                // otherwise only raw[0] is decoded.
                if (raw.isEmpty()) PagedSeriesList(Pagination(), title = null) else seriesListMapper.mapToModel(
                    jsonParser().decodeFromString<HomeSeriesListEntity>(raw[0].toString()),
                    action
                )
            }

            VueType.BANNER -> {
                // Only the BANNER and MARKETING_PLAN response types are accepted here; any other
                // type throws, even when raw is empty.
                when (responseType) {
                    ResponseType.BANNER -> {
                        EventBannerGroup(
                            banners = raw.map {
                                eventBannerMapper.mapToModel(
                                    jsonParser().decodeFromString<EventBannerEntity>(it.toString()),
                                    action
                                )
                            }
                        )
                    }
                    ResponseType.MARKETING_PLAN -> {
                        PromotionGroup(
                            promotions = raw.map {
                                promotionMapper.mapToModel(
                                    jsonParser().decodeFromString<PromotionEntity>(it.toString()),
                                    action
                                )
                            }
                        )
                    }
                    else -> throw IllegalArgumentException("Illegal response type = $responseType")
                }
            }

            VueType.PAIR_SMALL -> {
                // The element's index is passed to the mapper along with the entity, and the
                // result is cast to SmallPairedSeries, so a mapper that returns any other type
                // throws ClassCastException.
                PairedSeriesGroup(
                    small = raw.mapIndexed { index, item ->
                        pairedSeriesMapper.mapToModel(
                            index,
                            jsonParser().decodeFromString<SmallPairedSeriesEntity>(item.toString()),
                            action
                        ) as SmallPairedSeries
                    }
                )
            }

            VueType.PAIR_COMPLEX -> {
                PairedSeriesGroup(
                    raw.map {
                        // Unlike the small pair, no index is passed, and each mapped item must be
                        // a ComplexPairedSeries or the cast throws.
                        pairedSeriesMapper.mapToModel(
                            jsonParser().decodeFromString<ComplexPairedSeriesEntity>(it.toString()),
                            action
                        ) as ComplexPairedSeries
                    }
                )
            }

            // The first element holds the whole tile group, and its tiles become the items. An empty
            // section gives no tiles.
            VueType.SMALL_TILE -> {
                TileGroup(
                    tiles = if (raw.isEmpty()) emptyList() else jsonParser()
.decodeFromString<TileGroupEntity>(raw[0].toString()).tiles.map {
                        // Each tile is mapped with the same action, and the decoded tile order is
                        // kept.
                        tileMapper.mapToModel(it, action)
                    }
                )
            }

            // All three leaderboard section kinds share this branch and produce the same model.
            VueType.LB_STARTER,
            VueType.LB_FAV_GENRE,
            VueType.LB_PERSONALIZED_COLLECTION -> {
                // Only the end date is read from the first element. A missing endDate gives a null
                // endDate, and an empty section falls back to LeaderBoard()'s defaults.
                if (raw.isNotEmpty()) {
                    LeaderBoard(
                        endDate = jsonParser().decodeFromString<LeaderBoardEntity>(raw[0].toString())
                            .endDate?.mapToDateTime()
                    )
                } else {
                    LeaderBoard()
                }
            }
        }
}
