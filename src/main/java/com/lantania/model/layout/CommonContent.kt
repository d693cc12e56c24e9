/*
 * Models the items of a layout-driven list as one sealed, serializable hierarchy. Each item passes
 * the base constructor a key string, usually a type prefix plus its id and sometimes its section
 * id, and the base class uses that key for list identity. Banner and card items that implement the
 * tracking interface turn their tiara properties, layout type and link into click data, view
 * impressions, event metadata and custom props. Each builder chooses its branch by top-section,
 * ranking or event-list flags first and by link kind after. Changing an area order number always
 * returns a new object through copy, and containers pass the change down to their children.
 */
package com.lantania.model.layout

import analytics.TiaraClickData
import analytics.ClickEvent
import analytics.EventMeta
import analytics.ViewImpression
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.CommonContentBigBannerViewHolderData
import com.lantania.model.CommonContentBookCoverViewHolderData
import com.lantania.model.CommonContentEventViewHolderData
import com.lantania.model.CommonContentViewHolderData
import com.lantania.model.badge.Badge
import com.lantania.model.zaltanix.FilterOption
import kotlinx.serialization.Serializable
import paging.EmptyModel
import paging.ListItem
import text.toLowercaseFiltered
import util.AppServiceLocator

@Serializable
sealed class CommonContent(
    // dataSourceKey is used to determine if two CommonContent objects are the same item
    // Two CommonContent objects are considered the same item if they have same dataSourceKey
    private val dataSourceKey: String
) : ListItem() {

    /**
     * Gives ListItem the key that the subclass passed to the constructor. Items built from the
     * same id and prefix, and from the same section id where the key includes it, return the same
     * string.
     */
    override fun getDataSourceKey(): String = dataSourceKey

    /**
     * sectionId below is nullable. The containers and section titles default it to their own id,
     * while cards and banners must be given it explicitly.
     */
    abstract val id: Long
    /**
     * Nullable; containers and section titles default it to their own id when absent.
     */
    abstract val sectionId: Long?
    abstract val link: ContentLink?

    override fun equals(other: Any?): Boolean {
        // Any other type, and null, is unequal. For two CommonContent values only the key strings
        // are compared, so differing titles, links or tiara props do not count here.
        if (other !is CommonContent) return false
        return this.dataSourceKey == other.dataSourceKey
    }

    override fun hashCode(): Int {
        // Hashes the same key string that equals compares, which keeps the
        // equal-objects-equal-hashes rule for this implementation.
        return this.dataSourceKey.hashCode()
    }

    /**
     * Items that implement UpdatableTiaraAreaOrdNum return an updated copy. Every other kind, such
     * as SectionTitle or MoreLoad, is returned as the same instance with nothing changed.
     */
    fun updateTiaraPropsAreaOrdNum(newAreaOrdNum: Int): CommonContent = when (this) {
        is UpdatableTiaraAreaOrdNum -> this.updateTiaraAreaOrdNum(newAreaOrdNum)
        else -> this
    }

    // region Switchable
    interface Switchable {
        /**
         * Tells the caller whether the item is meant for phone layouts, tablet layouts or both.
         */
        val viewMode: ViewMode
    }

    enum class ViewMode { PHONE, TABLET, BOTH }
    // endregion

    @Serializable
    data class BigBannerContainer(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val bigBannerList: List<BigBanner>? = null
    ) : CommonContent(dataSourceKey = "big_banner_container:$id"),
        UpdatableTiaraAreaOrdNum {
        // Every banner in the container gets the new area order number in its tiara properties.
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent =
            copy(
                bigBannerList = bigBannerList?.map {
                    // A null bigBannerList stays null. Otherwise each banner is rebuilt with only
                    // its tiara properties changed, and the container keeps its id, sectionId and
                    // link.
                    it.copy(
                        tiaraProps = it.tiaraProps.copy(areaOrdNum = newAreaOrdNum)
                    )
                }
            )
    }

    /**
     * The key is "big_banner:" plus the id, with no section id, so the same banner id in two
     * sections gives one key. bgColor is parsed from bgColorString only when no bgColor is passed,
     * and the default string is "#333333".
     */
    @Serializable
    data class BigBanner(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        override val title: String?,
        override val titleImageUrl: String? = null,
        override val subInfo: String? = null,
        override val bgImageUrl: String? = null,
        override val bgColorString: String? = "#333333",
        override val bgColor: Int = AppServiceLocator.parseColor(bgColorString),
        override val characterImageUrl: String? = null,
        override val characterMovieUrl: String? = null,
        override val characterMovieFirstFrame: String? = null,
        override val characterMovieLastFrame: String? = null,
        override val promotionVideoUrl: String? = null,
        override val promotionVideoTitle: String? = null,
        override val promotionVideoDescription: String? = null,
        override val topBadgeList: List<Badge>? = null,
        override val bottomBadgeList: List<Badge>? = null,
        val bannerType: String? = null,
        val isAdult: Boolean = false,
        override val tiaraProps: CommonContentTiaraProperties,
    ) : CommonContent(dataSourceKey = "big_banner:$id"), CommonContentBigBannerViewHolderData,
        CommonContentTiaraTracking, UpdatableTiaraAreaOrdNum {

        /**
         * The checks run in order, so a banner flagged as both top section and ranking-first is
         * named "big_banner".
         */
        override fun getTiaraName(): String = when {
            tiaraProps.isTopSection -> "big_banner"
            tiaraProps.isRankingFirstBigBanner -> "content"
            else -> "banner"
        }

        /**
         * The link kind is checked before the ranking flag. A ranking-first banner with a scheme
         * or series link still gets metadata, and a ranking-first banner with any other link gets
         * null. Any other link outside ranking-first gives a default EventMeta().
         */
        override fun buildEventMeta(): EventMeta? = when {
            link is ContentLink.SchemeLink -> EventMeta(id = link.scheme, type = "url", name = title)
            link is ContentLink.SeriesLink ->
                EventMeta(id = link.seriesId.toString(), type = "series_id", name = title, series = tiaraProps.seriesTitle, seriesId = link.seriesId.toString())
            tiaraProps.isRankingFirstBigBanner -> null
            else -> EventMeta()
        }

        /**
         * Ranking-first banners use a reduced impression, and all other banners fill the top or
         * section fields based on isTopSection.
         */
        override fun buildViewImp(): ViewImpression = when {
            tiaraProps.isRankingFirstBigBanner -> {
                // For non-series links the target is null, while the type below still says
                // "series_id".
                val seriesId = when (link) {
                    is ContentLink.SeriesLink -> link.seriesId.toString()
                    else -> null
                }
                // Ranking-first impressions leave out impId, areaOrdNum and layer1,
                // unlike the general branch.
                ViewImpression(
                    impType = "vimp",
                    ordNum = tiaraProps.ordNum,
                    id = seriesId,
                    type = "series_id",
                    name = title,
                )
            }
            else -> ViewImpression(
                impId = if (tiaraProps.isTopSection) "stop" else "sbanner",
                impType = "vimp",
                impProvider = "service",
                areaOrdNum = tiaraProps.areaOrdNum,
                ordNum = tiaraProps.ordNum,
                layer1 = if (tiaraProps.isTopSection) "top" else tiaraProps.sectionTitle.toLowercaseFiltered(),
                layer2 = if (tiaraProps.isTopSection) "big_banner" else null,
                id = when (link) {
                    is ContentLink.EventLink -> link.eventUrl
                    is ContentLink.SchemeLink -> link.scheme
                    is ContentLink.SeriesLink -> link.seriesId.toString()
                    else -> null
                },
                type = if (link is ContentLink.SeriesLink) "series_id" else "scheme",
                // Top sections use their section title; otherwise (or without one) the link decides
                name = tiaraProps.sectionTitle.takeIf { tiaraProps.isTopSection } ?: when {
                    // Series links prefer seriesTitle from the tiara props and fall back to the
                    // banner title. For example, a non-top banner with seriesTitle null and title
                    // "A" reports "A".
                    link is ContentLink.SeriesLink -> tiaraProps.seriesTitle ?: title
                    // Event and scheme links report the banner title. Any other link kind leaves
                    // the name null.
                    link is ContentLink.EventLink || link is ContentLink.SchemeLink -> title
                    else -> null
                }
            )
        }

        /**
         * A ranking-first click carries only layer1 "section" and the order number, with no impId
         * or layer2.
         */
        override fun buildClick(): TiaraClickData = when {
            tiaraProps.isRankingFirstBigBanner -> {
                TiaraClickData(
                    layer1 = "section",
                    ordNum = tiaraProps.ordNum,
                )
            }
            else -> {
                // The layer and impId choices repeat those in buildViewImp, so a top banner clicks
                // as "top"/"big_banner"/"stop" and a section banner clicks as its filtered section
                // title/"sbanner". impProvider is passed as null here, while the impression uses
                // "service".
                TiaraClickData(
                    layer1 = if (tiaraProps.isTopSection) "top" else tiaraProps.sectionTitle.toLowercaseFiltered(),
                    layer2 = if (tiaraProps.isTopSection) "big_banner" else null,
                    ordNum = tiaraProps.ordNum,
                    impId = if (tiaraProps.isTopSection) "stop" else "sbanner",
                    impProvider = null,
                )
            }
        }

        /**
         * A top section, or a banner with no layout type, reports only the section type "stop".
         * Otherwise a null sectionTitle becomes "", and a null sectionId becomes the text "null"
         * through toString.
         */
        override fun buildCustomProps(): Map<CustomPropsKey, String?> = when {
            tiaraProps.isTopSection || tiaraProps.layoutType == null -> mapOf(CustomPropsKey.SECTION_TYPE to "stop")
            else -> mapOf(
                CustomPropsKey.SECTION to (tiaraProps.sectionTitle ?: ""),
                CustomPropsKey.SECTION_ID to sectionId.toString(),
                CustomPropsKey.SECTION_TYPE to "sbanner",
            )
        }

        /**
         * Only areaOrdNum in the tiara properties changes. ordNum and every other field keep their
         * values in the copy.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent = copy(tiaraProps = tiaraProps.copy(areaOrdNum = newAreaOrdNum))
    }

    /**
     * The key "card_:" includes the section id, so one card id shown in two sections gives two
     * distinct keys. A null sectionId gives, for example, "card_:null:5".
     */
    @Serializable
    data class ComicCard(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        override val title: String?,
        override val titleImageUrl: String? = null,
        override val bgImageUrl: String? = null,
        override val bgColorString: String? = "#333333",
        override val bgColor: Int = AppServiceLocator.parseColor(bgColorString),
        override val topBadgeList: List<Badge>? = null,
        override val bottomBadgeList: List<Badge>? = null,
        override val viewMode: ViewMode = ViewMode.BOTH,
        val category: String?,
        val isAdult: Boolean = false,
        override val tiaraProps: CommonContentTiaraProperties
    ) : CommonContent("card_:$sectionId:$id"), CommonContentViewHolderData,
        CommonContentTiaraTracking, Switchable, UpdatableTiaraAreaOrdNum {

        /**
         * Top-section cards are named "card" and every other card is named "content".
         */
        override fun getTiaraName(): String = if (tiaraProps.isTopSection) "card" else "content"

        /**
         * The top-section branch always wins. Other cards choose between the layout-specific form
         * and the plain "section" form.
         */
        override fun buildClick(): TiaraClickData =
            if (tiaraProps.isTopSection) {
                TiaraClickData(
                    layer1 = "card",
                    copy = null,
                    ordNum = tiaraProps.ordNum,
                    impProvider = "card"
                )
            } else {
                // The run block always builds a value, so the elvis fallback below applies only
                // when layoutType is null.
                tiaraProps.layoutType?.run {
                    // RECENT_VIEWED, SERIES_THEME and RANKING each get their own provider, and any
                    // other non-null layout type gets "card".
                    val impProvider = when (this) {
                        LayoutType.RECENT_VIEWED -> "scontinue"
                        LayoutType.SERIES_THEME -> "stheme"
                        LayoutType.RANKING -> "sranking"
                        else -> "card"
                    }
                    // A null or empty section title leaves layer1 null. Unlike NovelCard, this
                    // layer1 is the raw title with no filtering.
                    TiaraClickData(
                        layer1 = tiaraProps.sectionTitle.takeUnless { it.isNullOrEmpty() },
                        copy = null,
                        ordNum = tiaraProps.ordNum,
                        impProvider = impProvider,
                    )
                } ?: TiaraClickData(
                    layer1 = "section",
                    copy = null,
                    ordNum = tiaraProps.ordNum
                )
            }

        /**
         * Only theme and ranking layouts report the section title and id. Every other layout, and
         * a null layout, uses the interface's default props.
         */
        override fun buildCustomProps(): Map<CustomPropsKey, String?> {
            return when (tiaraProps.layoutType) {
                LayoutType.SERIES_THEME, LayoutType.RANKING -> mapOf(
                    CustomPropsKey.SECTION to (tiaraProps.sectionTitle ?: ""),
                    CustomPropsKey.SECTION_ID to sectionId.toString(),
                )
                else -> super<CommonContentTiaraTracking>.buildCustomProps()
            }
        }

        /**
         * Copying link into a local val allows the smart casts in the branches. Links other than
         * series or scheme links give null metadata, not an empty object.
         */
        override fun buildEventMeta(): EventMeta? {
            return when (val link = link) {
                is ContentLink.SeriesLink -> {
                    // The id and type are passed by position. title is always set as the series
                    // name, but as name only when the card has no layout type.
                    EventMeta(
                        link.seriesId.toString(),
                        "series_id",
                        name = title.takeIf { tiaraProps.layoutType == null },
                        series = title,
                        seriesId = link.seriesId.toString(),
                    )
                }

                is ContentLink.SchemeLink -> {
                    // Scheme metadata carries only the scheme and the type "url", with no name.
                    EventMeta(link.scheme, "url")
                }

                else -> null
            }
        }

        /**
         * categoryType is computed once and drives both the branch choice and the impId. For
         * example, a non-top card with layout type RANKING gets "sranking".
         */
        override fun buildViewImp(): ViewImpression {
            val categoryType = when {
                tiaraProps.isTopSection -> "card"
                tiaraProps.layoutType == LayoutType.SERIES_THEME -> "stheme"
                tiaraProps.layoutType == LayoutType.RECENT_VIEWED -> "scontinue"
                tiaraProps.layoutType == LayoutType.RANKING -> "sranking"
                else -> null
            }
            // Branch order: top section first, then the three known layout types, then a plain
            // impression keyed on the link.
            return when {
                tiaraProps.isTopSection -> {
                    // The destructured pair gives type and id together. For a link that is neither
                    // a series nor a scheme link, both are null.
                    val (itemType, itemId) = when (val link = link) {
                        is ContentLink.SeriesLink -> "series_id" to link.seriesId.toString()
                        is ContentLink.SchemeLink -> "scheme" to link.scheme
                        else -> null to null
                    }
                    // Top-section impressions use the fixed layer1 "card" rather than the section
                    // title.
                    ViewImpression(
                        impId = categoryType,
                        areaOrdNum = tiaraProps.areaOrdNum,
                        ordNum = tiaraProps.ordNum,
                        layer1 = "card",
                        id = itemId,
                        type = itemType,
                        name = title,
                    )
                }

                // A non-null categoryType here means the layout type is SERIES_THEME,
                // RECENT_VIEWED or RANKING, because the top-section case was taken above. Recently
                // viewed cards report the fixed name "continue_reading" instead of the title.
                categoryType != null -> {
                    // A non-series link yields a null id, while the type still says "series_id".
                    ViewImpression(
                        impId = categoryType,
                        areaOrdNum = tiaraProps.areaOrdNum,
                        ordNum = tiaraProps.ordNum,
                        layer1 = tiaraProps.sectionTitle.toLowercaseFiltered(),
                        id = this.link.let { if (it is ContentLink.SeriesLink) "${it.seriesId}" else null },
                        type = "series_id",
                        name = if (tiaraProps.layoutType == LayoutType.RECENT_VIEWED) "continue_reading" else title,
                    )
                }

                else -> {
                    // This is reached with a null layout type or an unlisted one. Only ordNum is
                    // always set, and id, type and name depend on the link kind.
                    when (val link = link) {
                        is ContentLink.SeriesLink -> ViewImpression(
                            ordNum = tiaraProps.ordNum,
                            id = link.seriesId.toString(),
                            type = "series_id",
                            name = title
                        )

                        is ContentLink.SchemeLink -> ViewImpression(
                            ordNum = tiaraProps.ordNum,
                            id = link.scheme,
                            type = "scheme",
                            name = title
                        )

                        else -> ViewImpression(ordNum = tiaraProps.ordNum)
                    }
                }
            }
        }

        /**
         * Same copy pattern as the other cards: only areaOrdNum inside the tiara properties
         * changes.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent {
            return copy(tiaraProps = tiaraProps.copy(areaOrdNum = newAreaOrdNum))
        }
    }

    /**
     * The default viewMode is PHONE, while the cards default to BOTH. The children in
     * cardViewTypeList may be any CommonContent.
     */
    @Serializable
    data class CardContainer(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val cardViewTypeList: List<CommonContent>? = null,
        override val viewMode: ViewMode = ViewMode.PHONE
    ) : CommonContent("card_container:$id"), Switchable, UpdatableTiaraAreaOrdNum {

        /**
         * A null list stays null. The update goes down one level per call, and a nested
         * CardContainer passes it on because it implements the same interface.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent {
            return copy(
                cardViewTypeList = cardViewTypeList?.map {
                    // Children that cannot take an area order number, such as section titles, are
                    // kept as the same instances.
                    if (it is UpdatableTiaraAreaOrdNum) it.updateTiaraAreaOrdNum(newAreaOrdNum)
                    else it
                }
            )
        }
    }

    /**
     * The key "event:" includes the section id, like the other cards. titleImageUrl has no
     * default, so it must be passed even when null.
     */
    @Serializable
    data class EventCard(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        override val title: String?,
        override val titleImageUrl: String?,
        override val bgImageUrl: String? = null,
        override val bgColorString: String? = "#333333",
        override val bgColor: Int = AppServiceLocator.parseColor(bgColorString),
        override val topBadgeList: List<Badge>? = null,
        override val bottomBadgeList: List<Badge>? = null,
        override val viewMode: ViewMode = ViewMode.BOTH,
        override val tiaraProps: CommonContentTiaraProperties
    ) : CommonContent("event:$sectionId:$id"), Switchable, CommonContentEventViewHolderData, CommonContentTiaraTracking, UpdatableTiaraAreaOrdNum {
        /**
         * Top section is checked before the event-list flag, so a top-section event card is named
         * "card" even when isEventList is set.
         */
        override fun getTiaraName(): String = when {
            tiaraProps.isTopSection -> "card"
            tiaraProps.isEventList -> "event"
            else -> "content"
        }

        /**
         * Inside tiaraProps.run the bare names and this refer to the tiara properties, so
         * this.ordNum is the props' ordNum and not a card field.
         */
        override fun buildClick() = tiaraProps.run {
            if (isEventList) {
                // An event-list click carries only the order number, with no layer or provider.
                TiaraClickData(ordNum = this.ordNum)
            } else {
                TiaraClickData(
                    layer1 = "card",
                    ordNum = this.ordNum,
                    impProvider = layoutType.let {
                        // A null layout type, or one not listed, falls through to "card".
                        when (it) {
                            LayoutType.RECENT_VIEWED -> "scontinue"
                            LayoutType.SERIES_THEME -> "stheme"
                            LayoutType.RANKING -> "sranking"
                            else -> "card"
                        }
                    },
                )
            }
        }

        /**
         * Series links fill series and seriesId and leave name empty. Only scheme and event
         * links use name.
         */
        override fun buildEventMeta(): EventMeta {
            // In event-list mode the scheme and event branches take their name from the eventName
            // in tiara props, and otherwise from the card title.
            return when (link) {
                is ContentLink.SchemeLink -> {
                    // Scheme links use the type "url" in metadata, while this card's impressions
                    // call them "scheme".
                    EventMeta(
                        id = link.scheme,
                        type = "url",
                        name = if (tiaraProps.isEventList) tiaraProps.eventName else title
                    )
                }

                is ContentLink.EventLink -> {
                    // The id prefers the link's hashCode value and falls back to eventId as text
                    // when hashCode is null.
                    EventMeta(
                        id = link.hashCode ?: link.eventId.toString(),
                        type = "webview_event_id",
                        name = if (tiaraProps.isEventList) tiaraProps.eventName else title
                    )
                }

                is ContentLink.SeriesLink -> {
                    // Series metadata puts the title in series and repeats the series id in both
                    // id and seriesId.
                    EventMeta(
                        id = link.seriesId.toString(),
                        type = "series_id",
                        series = title,
                        seriesId = link.seriesId.toString()
                    )
                }

                else -> {
                    // Any other link kind yields an EventMeta built with its defaults.
                    EventMeta()
                }
            }
        }

        /**
         * In event-list mode every id is dropped, and type stays only for series links. For
         * example, an event-list card with a scheme link reports id null and type null, while a
         * non-event-list card with an event link reports its hashCode as id and "scheme" as type.
         */
        override fun buildViewImp() = tiaraProps.run {
            ViewImpression(
                impId = layoutType.let {
                    when (it) {
                        LayoutType.RECENT_VIEWED -> "scontinue"
                        LayoutType.SERIES_THEME -> "stheme"
                        LayoutType.RANKING -> "sranking"
                        else -> "card"
                    }
                },
                areaOrdNum = this.areaOrdNum,
                ordNum = this.ordNum,
                layer1 = "card",
                id = when (link) {
                    is ContentLink.SchemeLink -> link.scheme.takeIf { !tiaraProps.isEventList }
                    is ContentLink.EventLink -> link.hashCode.takeIf { !tiaraProps.isEventList }
                    is ContentLink.SeriesLink -> link.seriesId.toString().takeIf { !tiaraProps.isEventList }
                    else -> null
                },
                type = "series_id".takeIf { link is ContentLink.SeriesLink } ?: "scheme".takeIf { !tiaraProps.isEventList },
                name = if (tiaraProps.isEventList) tiaraProps.eventName else title
            )
        }

        /**
         * Returns a copy with a new areaOrdNum and leaves ordNum untouched.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent =
            copy(tiaraProps = tiaraProps.copy(areaOrdNum = newAreaOrdNum))
    }

    /**
     * A serializable holder of filter and sort option lists plus the chosen sort, genre and bm
     * options. It does not extend CommonContent, so it has no key and cannot be a list item.
     */
    @Serializable
    data class FilterOptionContainer(
        val categoryTypeList: List<FilterOption>? = null,
        val dailyTypeList: List<FilterOption>? = null,
        val genreTypeList: List<FilterOption>? = null,
        val bmTypeList: List<FilterOption>? = null,
        val sortOptionList: List<FilterOption>? = null,
        val hasOperation: Boolean = false,
        val selectedSortOption: FilterOption? = null,
        val selectedGenre: FilterOption? = null,
        val selectedBm: FilterOption? = null,
    )

    /**
     * Every field has a default. Every ImageBanner passes the same constant key, so the key alone
     * does not tell two image banners apart.
     */
    @Serializable
    data class ImageBanner(
        override val id: Long = 0,
        override val sectionId: Long? = null,
        override val link: ContentLink? = null,
        val imageUrl: String? = null,
        val width: Int = 0,
        val height: Int = 0,
    ) : CommonContent(DS_IMAGE_BANNER)

    /**
     * Describes a referenced layout. Unlike the tiara properties, layoutType here is a plain
     * string and not a LayoutType value, and areaOrdNum and isTopSection are required.
     */
    @Serializable
    data class LayoutRef(
        val layoutId: Long,
        val layoutType: String?,
        val sectionTitle: String?,
        val sectionSubTitle: String?,
        val sectionLink: String?,
        val referenceBody: ReferenceBody?,
        val layoutAdditionalInfoType: String?,
        val areaOrdNum: Int,
        val isTopSection: Boolean,
    )

    /**
     * Holds a list of layout references. It has no tiara tracking and does not take area order
     * updates.
     */
    @Serializable
    data class LayoutRefContainer(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val layoutRefList: List<LayoutRef>? = null
    ) : CommonContent("layout_ref_container:$id")

    /**
     * The only banner whose default background string is "#000000". Its title and colour fields
     * are its own properties and do not override a view-holder interface.
     */
    @Serializable
    data class LineBanner(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        val title: String?,
        val subInfo: String? = null,
        val bgColorString: String? = "#000000",
        val bgColor: Int = AppServiceLocator.parseColor(bgColorString),
        val thumbnailImageUrl: String? = null,
        val width: Int = 0,
        val height: Int = 0,
        override val tiaraProps: CommonContentTiaraProperties,
    ) : CommonContent("line_banner:$sectionId:$id"), CommonContentTiaraTracking,
        UpdatableTiaraAreaOrdNum {

        // Not part of the primary constructor, so copy(), equals() and toString() leave it out
        override fun getTiaraName(): String = "line_banner"

        // Changes only areaOrdNum inside the tiara props. The section and title used by
        // buildCustomProps stay the same.
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent =
            copy(
                tiaraProps = this.tiaraProps.copy(areaOrdNum = newAreaOrdNum)
            )

        // title is passed as the third positional argument in both branches. Links other than
        // scheme or series links give a default EventMeta().
        override fun buildEventMeta(): EventMeta {
            return when (link) {
                is ContentLink.SchemeLink -> EventMeta(link.scheme, "url", title)
                is ContentLink.SeriesLink -> EventMeta(
                    link.seriesId.toString(),
                    "series_id",
                    title
                )
                else -> EventMeta()
            }
        }

        // The banner's own title, not a section title from the tiara props, is reported as the
        // section, and a null title becomes "".
        override fun buildCustomProps(): Map<CustomPropsKey, String?> {
            return mapOf(
                CustomPropsKey.SECTION to (title ?: ""),
                CustomPropsKey.SECTION_ID to sectionId.toString(),
                CustomPropsKey.SECTION_TYPE to "line_banner",
            )
        }

        // Only the area order number comes from the tiara props. No ordNum, id, type or name is
        // attached, so every line banner in an area reports the same impression fields.
        override fun buildViewImp() =
            ViewImpression(
                impProvider = "line_banner",
                areaOrdNum = tiaraProps.areaOrdNum,
                layer1 = "line_banner",
                layer2 = null,
            )

        // A click carries no order number or target, only the fixed layer and provider.
        override fun buildClick() =
            TiaraClickData(
                layer1 = "line_banner",
                impProvider = "line_banner",
            )
    }

    /**
     * Mirrors ComicCard but uses the key prefix "book_cover_:" and the book-cover view-holder
     * data.
     */
    @Serializable
    data class NovelCard(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        override val title: String?,
        override val titleImageUrl: String?,
        override val bgImageUrl: String? = null,
        override val bgColorString: String? = "#333333",
        override val bgColor: Int = AppServiceLocator.parseColor(bgColorString),
        override val topBadgeList: List<Badge>? = null,
        override val bottomBadgeList: List<Badge>? = null,
        override val viewMode: ViewMode = ViewMode.BOTH,
        val category: String?,
        val isAdult: Boolean = false,
        override val tiaraProps: CommonContentTiaraProperties,
    ) : CommonContent("book_cover_:$sectionId:$id"), Switchable, CommonContentBookCoverViewHolderData,
        CommonContentTiaraTracking, UpdatableTiaraAreaOrdNum {

        /**
         * As with ComicCard, only top-section items are named "card".
         */
        override fun getTiaraName(): String = if (tiaraProps.isTopSection) "card" else "content"

        override fun buildViewImp(): ViewImpression {
            // The top-section form takes type and id from the link in the same way, and both are
            // null for other link kinds.
            return if (tiaraProps.isTopSection) {
                ViewImpression(
                    impId = "card",
                    areaOrdNum = tiaraProps.areaOrdNum,
                    ordNum = tiaraProps.ordNum,
                    layer1 = "card",
                    type = when (link) {
                        is ContentLink.SeriesLink -> "series_id"
                        is ContentLink.SchemeLink -> "scheme"
                        else -> null
                    },
                    id = when (link) {
                        is ContentLink.SeriesLink -> link.seriesId.toString()
                        is ContentLink.SchemeLink -> link.scheme
                        else -> null
                    },
                    name = title
                )
            } else when (tiaraProps.layoutType) {
                // The type stays "series_id" even when the link is not a series link. In that
                // case only the id is null.
                LayoutType.SERIES_THEME, LayoutType.RECENT_VIEWED, LayoutType.RANKING -> {
                    // The three listed layout types share one shape and differ only in impId and
                    // in whether the id can be resolved.
                    ViewImpression(
                        impId = when (tiaraProps.layoutType) {
                            // The nested when sees only the three layout types from the outer
                            // branch, so its else always means RANKING.
                            LayoutType.SERIES_THEME -> "stheme"
                            LayoutType.RECENT_VIEWED -> "scontinue"
                            else -> "sranking"
                        },
                        areaOrdNum = tiaraProps.areaOrdNum,
                        ordNum = tiaraProps.ordNum,
                        layer1 = tiaraProps.sectionTitle.toLowercaseFiltered(),
                        id = if (link is ContentLink.SeriesLink) link.seriesId.toString() else null,
                        type = "series_id",
                        name = title
                    )
                }
                else -> {
                    // With no layout type or an unlisted one, the impression falls back to the
                    // order number plus link-based id, type and name.
                    when (link) {
                        is ContentLink.SeriesLink -> ViewImpression(
                            ordNum = tiaraProps.ordNum,
                            id = link.seriesId.toString(),
                            type = "series_id",
                            name = title
                        )
                        is ContentLink.SchemeLink -> ViewImpression(
                            ordNum = tiaraProps.ordNum,
                            id = link.scheme,
                            type = "scheme",
                            name = title
                        )
                        else -> ViewImpression(ordNum = tiaraProps.ordNum)
                    }
                }
            }
        }

        override fun buildClick(): TiaraClickData {
            // Branch order matters: top section first, then any non-null layoutType. A layout type
            // not listed below gets the provider "card".
            return when {
                // Top-section clicks ignore the layout type and section title.
                tiaraProps.isTopSection -> {
                    TiaraClickData(
                        layer1 = "card",
                        impProvider = "card",
                        ordNum = tiaraProps.ordNum
                    )
                }
                tiaraProps.layoutType != null -> {
                    // Here layer1 is the filtered section title, while ComicCard sends the raw
                    // title and drops an empty one.
                    TiaraClickData(
                        layer1 = tiaraProps.sectionTitle.toLowercaseFiltered(),
                        impProvider = when (tiaraProps.layoutType) {
                            LayoutType.SERIES_THEME -> "stheme"
                            LayoutType.RECENT_VIEWED -> "scontinue"
                            LayoutType.RANKING -> "sranking"
                            else -> "card"
                        },
                        ordNum = tiaraProps.ordNum
                    )
                }
                else -> TiaraClickData(
                    layer1 = "section",
                    ordNum = tiaraProps.ordNum
                )
            }
        }

        /**
         * sectionTitle.orEmpty() turns null into "". sectionId is still converted with toString
         * even when it is null.
         */
        override fun buildCustomProps(): Map<CustomPropsKey, String?> = when (tiaraProps.layoutType) {
            LayoutType.SERIES_THEME, LayoutType.RANKING -> {
                mapOf(
                    CustomPropsKey.SECTION to tiaraProps.sectionTitle.orEmpty(),
                    CustomPropsKey.SECTION_ID to sectionId.toString()
                )
            }
            else -> super<CommonContentTiaraTracking>.buildCustomProps()
        }

        // Scheme links use the type "url" here, while impressions use "scheme". name is set only
        // when there is no layout type.
        override fun buildEventMeta(): EventMeta? {
            return when (link) {
                is ContentLink.SeriesLink -> {
                    // As in ComicCard, the title always goes into series. It becomes name only for
                    // cards without a layout type.
                    EventMeta(
                        id = link.seriesId.toString(),
                        type = "series_id",
                        name = if (tiaraProps.layoutType == null) title else null,
                        series = title,
                        seriesId = link.seriesId.toString()
                    )
                }
                is ContentLink.SchemeLink -> EventMeta(id = link.scheme, type = "url")
                else -> null
            }
        }

        /**
         * Returns a copy with the new area order number and keeps all other card fields.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent =
            copy(tiaraProps = tiaraProps.copy(areaOrdNum = newAreaOrdNum))
    }

    /**
     * Every MoreLoad passes the same key, "more_load". The data-class equality compares only
     * totalCount.
     */
    @Serializable
    data class MoreLoad(
        val totalCount: Int
    ) : CommonContent("more_load"), EmptyModel {
        /**
         * sectionId and link are mutable and declared in the body, so they sit outside the primary
         * constructor and its generated copy and component functions.
         */
        override var sectionId: Long? = null
        override var link: ContentLink? = null

        // Fixed id shared by every load-more item
        override val id: Long
            get() = Long.MIN_VALUE
    }

    /**
     * sectionId defaults to the banner's id, and tiaraProps has a built-in default, so a banner
     * can be made without tracking data.
     */
    @Serializable
    data class PromotionBanner(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink,
        val title: String?,
        val iconImageUrl: String? = null,
        val width: Int = 0,
        val height: Int = 0,
        override val tiaraProps: CommonContentTiaraProperties = CommonContentTiaraProperties(null, 1, null, null, false),
    ) : CommonContent("promotion_banner:$id"),
        CommonContentTiaraTracking,
        UpdatableTiaraAreaOrdNum {
        // Serialized, but kept out of the constructor so it is not part of equals/copy.
        override fun getTiaraName(): String = "promotion_banner"

        /**
         * Reports only the section type "spromo", with no section title or id.
         */
        override fun buildCustomProps(): Map<CustomPropsKey, String?> {
            return mapOf(CustomPropsKey.SECTION_TYPE to "spromo")
        }

        /**
         * The arguments are positional. The banner's areaOrdNum, not an ordNum, is the third
         * argument.
         */
        override fun buildClick(): TiaraClickData {
            return TiaraClickData(
                "top",
                "promotion_banner",
                tiaraProps.areaOrdNum,
                "promo",
                null,
            )
        }

        override fun buildViewImp(): ViewImpression {
            // For link kinds other than scheme or series, the id and its type both stay
            // null, so the impression carries no target.
            val id = when (link) {
                is ContentLink.SchemeLink -> link.scheme
                is ContentLink.SeriesLink -> link.seriesId.toString()
                else -> null
            }
            // type follows the same link test as id, so a non-null id always comes with a matching
            // type.
            val type = when (link) {
                is ContentLink.SchemeLink -> "scheme"
                is ContentLink.SeriesLink -> "series_id"
                else -> null
            }
            // ordNum is null, and the position comes only from areaOrdNum under the fixed layer
            // "top".
            return ViewImpression(
                impId = "promo",
                areaOrdNum = tiaraProps.areaOrdNum,
                ordNum = null,
                layer1 = "top",
                id = id,
                type = type,
                name = title,
            )
        }

        /**
         * Same shape as LineBanner's metadata: scheme links use "url", series links use
         * "series_id", and other links use a default EventMeta().
         */
        override fun buildEventMeta(): EventMeta {
            return when (link) {
                is ContentLink.SchemeLink ->
                    EventMeta(
                        link.scheme,
                        "url",
                        title,
                    )

                is ContentLink.SeriesLink ->
                    EventMeta(
                        link.seriesId.toString(),
                        "series_id",
                        title,
                    )

                else -> EventMeta()
            }
        }

        /**
         * Only areaOrdNum changes. A banner built with the default props keeps that default's
         * other values.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent {
            return copy(
                tiaraProps = tiaraProps.copy(areaOrdNum = newAreaOrdNum),
            )
        }
    }

    // region SectionTitle
    @Serializable
    data class ReferenceBody(
        val viewType: String?,
        val referenceKey: String?,
        val additional: List<String>?,
        val sectionType: String?
    )

    /**
     * The key uses only the id, so two section titles with the same id share a key whatever their
     * text.
     */
    @Serializable
    data class SectionTitle(
        override val id: Long,
        // Falls back to the title's own id when no section id is given
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val title: String? = null,
        val description: String? = null
    ) : CommonContent(
        "section_title:$id"
    )

    /**
     * A section header with no text fields. Its key prefix "section_title_empty:" keeps it apart
     * from SectionTitle with the same id.
     */
    @Serializable
    data class SectionTitleEmpty(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null
    ) : CommonContent("section_title_empty:$id")

    /**
     * Supports click tracking through ClickEvent. tiaraProps is nullable and is not read by the
     * click builders below.
     */
    @Serializable
    data class SectionTitleLink(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink?,
        val title: String? = null,
        val description: String? = null,
        val tiaraProps: CommonContentTiaraProperties? = null,
    ) : CommonContent(
        "section_title_link:$id"
    ), ClickEvent {

        // Declared in the body so it stays out of equals, hashCode, toString and copy.
        override fun getTiaraName(): String = "see_all"

        /**
         * Adds "_click" to the tiara name, giving "see_all_click".
         */
        override fun getClickActionName(): String = getTiaraName() + "_click"

        /**
         * The click carries only the filtered title as layer1, with no order number or provider.
         */
        override fun buildClick(): TiaraClickData = TiaraClickData(
            layer1 = title.toLowercaseFiltered()
        )

        /**
         * The value type is non-null String. A null title becomes "", and the section id text
         * comes from toString.
         */
        override fun buildCustomProps(): Map<CustomPropsKey, String> = mapOf(
            CustomPropsKey.SECTION to (title ?: ""),
            CustomPropsKey.SECTION_ID to sectionId.toString()
        )

        /**
         * A see-all click sends no event metadata.
         */
        override fun buildEventMeta(): EventMeta? = null
    }

    /**
     * Shared by the ranking headers so callers can read the category options and the current
     * choice without knowing which header type they hold.
     */
    interface SectionTitleRanking {
        val categories: List<FilterOption>?
        val selectedCategory: FilterOption?
    }

    /**
     * date is required and has no default, unlike the other section-title fields.
     */
    @Serializable
    data class SectionTitleRankingForLanding(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val date: String
    ) : CommonContent("section_title_ranking_for_landing:$id")

    /**
     * The key includes the selected category's key. Choosing a new category, for example one with
     * key "weekly" on id 7, gives "section_title_ranking_middle:7:weekly", so the list treats it
     * as a new item. No selection gives the text "null" in that place.
     */
    @Serializable
    data class SectionTitleRankingMiddle(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val title: String,
        override val categories: List<FilterOption>?,
        override val selectedCategory: FilterOption?
    ) : CommonContent("section_title_ranking_middle:$id:${selectedCategory?.key}"), SectionTitleRanking

    /**
     * Same keying as the middle header, so each category choice gives the top header a distinct
     * key.
     */
    @Serializable
    data class SectionTitleRankingTop(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val date: String,
        override val categories: List<FilterOption>?,
        override val selectedCategory: FilterOption?
    ) : CommonContent("section_title_ranking_top:$id:${selectedCategory?.key}"), SectionTitleRanking

    /**
     * A section header with a title and a short info line, keyed only by its id.
     */
    @Serializable
    data class SectionTitleShortInfo(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val title: String? = null,
        val shortInfo: String? = null
    ) : CommonContent("section_title_short_info:$id")
    // endregion

    companion object {
        /**
         * The shared key that every ImageBanner passes to the base constructor.
         */
        const val DS_IMAGE_BANNER = "image_banner"
    }
}
