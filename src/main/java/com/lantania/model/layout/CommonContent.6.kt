package com.lantania.model.layout

import com.lantania.model.CommonContentEventViewHolderData
import com.lantania.model.CommonContentViewHolderData
import com.lantania.model.badge.Badge
import kotlinx.serialization.Serializable
import paging.ListItem
import util.parseColor
import analytics.Click2
import analytics.EventMeta
import analytics.ViewImpression

@Serializable
sealed class CommonContent : ListItem() {

    /**
     * Set after construction and read with no default, so reading it first throws. It sits outside
     * the primary constructor, so data-class equals, hashCode and copy ignore it, and a copy
     * leaves it unset.
     */
    lateinit var dataSourceKey: String

    @Serializable
    data class ComicCard(
        override val id: Long,
        override val sectionId: Long?,
        private val link: ContentLink,
        val title: String?,
        val titleImageUrl: String? = null,
        override val bgImageUrl: String? = null,
        val bgColorString: String? = "#333333",
        override val bgColor: Int = parseColor(bgColorString),
        override val topBadgeList: List<Badge>? = null,
        override val bottomBadgeList: List<Badge>? = null,
        override val viewMode: ViewMode = ViewMode.BOTH,
        val category: String?,
        val isAdult: Boolean = false,
        override val tiaraProps: CommonContentTiaraProperties
    ) : CommonContent(),
        CommonContentViewHolderData,
        CommonContentTiaraTracking,
        Switchable,
        UpdatableTiaraAreaOrdNum {
        /**
         * Fixed at construction. A top section counts as "card" even if it is also an event list,
         * because that check runs first.
         */
        override val tiaraName: String = tiaraProps.run {
            when {
                this.isTopSection() -> "card"
                this.isEventList() -> "event"
                else -> "content"
            }
        }

        override fun buildClick() = tiaraProps.run {
            Click2(
                layer3 = "card",
                layer4 = null,
                layer5 = this.ordNum,
                layer6 = layoutType.let {
                    when (it) {
                        LayoutType.RECENT_VIEWED -> "scontinue"
                        LayoutType.SERIES_THEME -> "stheme"
                        LayoutType.RANKING -> "sranking"
                        else -> "card"
                    }
                },
                layer7 = null
            )
        }

        /**
         * Series links fill paramV4 and paramV5 and leave paramV3 empty. Only scheme and event
         * links use paramV3.
         */
        override fun buildEventMeta(): EventMeta {
            return when (link) {
                is ContentLink.SchemeLink -> {
                    EventMeta(
                        paramV1 = link.scheme,
                        paramV2 = "url",
                        paramV3 = tiaraProps.eventName.takeIf { tiaraProps.isEventList() } ?: title
                    )
                }

                is ContentLink.EventLink -> {
                    // hashCode is preferred, and eventId is used only when hashCode is null.
                    EventMeta(
                        paramV1 = link.hashCode ?: link.eventId.toString(),
                        paramV2 = "webview_event_id",
                        paramV3 = tiaraProps.eventName.takeIf { tiaraProps.isEventList() } ?: title
                    )
                }

                is ContentLink.SeriesLink -> {
                    EventMeta(
                        paramV1 = link.seriesId.toString(),
                        paramV2 = "series_id",
                        paramV4 = title,
                        paramV5 = link.seriesId.toString()
                    )
                }

                else -> {
                    // Any other link kind sends an event meta with every field null.
                    EventMeta(null, null, null, null, null)
                }
            }
        }

        /**
         * The layer2 mapping repeats the one in buildClick's layer6, so change both together.
         */
        override fun buildViewImp() = tiaraProps.run {
            ViewImpression(
                layer2 = layoutType.let {
                    when (it) {
                        LayoutType.RECENT_VIEWED -> "scontinue"
                        LayoutType.SERIES_THEME -> "stheme"
                        LayoutType.RANKING -> "sranking"
                        else -> "card"
                    }
                },
                layer3 = this.areaOrdNum,
                layer4 = this.ordNum,
                layer5 = "card",
                layer6 = when (link) {
                    is ContentLink.SchemeLink -> link.scheme.takeIf { !tiaraProps.isEventList() }
                    is ContentLink.EventLink -> link.hashCode.takeIf { !tiaraProps.isEventList() }
                    is ContentLink.SeriesLink -> link.seriesId.toString().takeIf { !tiaraProps.isEventList() }
                    else -> null
                },
                layer7 = "series_id".takeIf { link is ContentLink.SeriesLink } ?: "scheme".takeIf { !tiaraProps.isEventList() },
                layer8 = tiaraProps.eventName.takeIf { tiaraProps.isEventList() } ?: title
            )
        }
    }

    @Serializable
    data class EventCard(
        override val id: Long,
        override val sectionId: Long?,
        val link: ContentLink,
        val title: String?,
        val titleImageUrl: String?,
        override val bgImageUrl: String? = null,
        val bgColorString: String? = "#333333",
        override val bgColor: Int = parseColor(bgColorString),
        override val topBadgeList: List<Badge>? = null,
        override val bottomBadgeList: List<Badge>? = null,
        override val viewMode: ViewMode = ViewMode.BOTH,
        override val tiaraProps: CommonContentTiaraProperties
    ) : CommonContent(),
        CommonContentEventViewHolderData,
        CommonContentTiaraTracking,
        Switchable,
        UpdatableTiaraAreaOrdNum {
        override val tiaraName: String = tiaraProps.run {
            when {
                this.isTopSection() -> "card"
                this.isEventList() -> "event"
                else -> "content"
            }
        }

        override fun buildClick() = tiaraProps.run {
            // Event-list clicks carry only the position, with no card or layout layers.
            if (isEventList()) {
                Click2(layer5 = this.ordNum)
            } else {
                Click2(
                    layer3 = "card",
                    layer5 = this.ordNum,
                    layer6 = layoutType.let {
                        when (it) {
                            LayoutType.RECENT_VIEWED -> "scontinue"
                            LayoutType.SERIES_THEME -> "stheme"
                            LayoutType.RANKING -> "sranking"
                            else -> "card"
                        }
                    },
                    layer7 = null
                )
            }
        }

        override fun buildEventMeta(): EventMeta {
            return when (link) {
                is ContentLink.SchemeLink -> {
                    EventMeta(
                        paramV1 = link.scheme,
                        paramV2 = "url",
                        paramV3 = if (tiaraProps.isEventList()) tiaraProps.eventName else title
                    )
                }

                is ContentLink.EventLink -> {
                    EventMeta(
                        paramV1 = link.hashCode ?: link.eventId.toString(),
                        paramV2 = "webview_event_id",
                        paramV3 = if (tiaraProps.isEventList()) tiaraProps.eventName else title
                    )
                }

                is ContentLink.SeriesLink -> {
                    EventMeta(
                        paramV1 = link.seriesId.toString(),
                        paramV2 = "series_id",
                        paramV4 = title,
                        paramV5 = link.seriesId.toString()
                    )
                }

                else -> {
                    // Any other link kind sends an event meta with default fields.
                    EventMeta()
                }
            }
        }

        override fun buildViewImp() = tiaraProps.run {
            ViewImpression(
                layer2 = layoutType.let {
                    when (it) {
                        LayoutType.RECENT_VIEWED -> "scontinue"
                        LayoutType.SERIES_THEME -> "stheme"
                        LayoutType.RANKING -> "sranking"
                        else -> "card"
                    }
                },
                layer3 = this.areaOrdNum,
                layer4 = this.ordNum,
                layer5 = "card",
                layer6 = when (link) {
                    is ContentLink.SchemeLink -> link.scheme.takeIf { !tiaraProps.isEventList() }
                    is ContentLink.EventLink -> link.hashCode.takeIf { !tiaraProps.isEventList() }
                    is ContentLink.SeriesLink -> link.seriesId.toString().takeIf { !tiaraProps.isEventList() }
                    else -> null
                },
                layer7 = "series_id".takeIf { link is ContentLink.SeriesLink } ?: "scheme".takeIf { !tiaraProps.isEventList() },
                layer8 = if (tiaraProps.isEventList()) tiaraProps.eventName else title
            )
        }
    }

    interface Switchable {
        val viewMode: ViewMode
    }
    /**
     * Says which device layouts show the item. Cards default to BOTH when none is given.
     */
    enum class ViewMode {
        PHONE, TABLET, BOTH
    }
}
