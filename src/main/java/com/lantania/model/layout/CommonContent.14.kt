package com.lantania.model.layout

import com.lantania.analytics.tiara.CustomPropsKey
import kotlinx.serialization.Serializable
import paging.ListItem
import tiara.TiaraClick
import tiara.TiaraEventMeta
import tiara.TiaraViewImp

@Serializable
sealed class CommonContent(
    val dataSourceKey: String,
) : ListItem() {

    /**
     * sectionId defaults to the banner id. The data source key is also built from id, e.g. id 42
     * gives "promotion_banner:42".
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
        override val tiaraName: String = "promotion_banner"

        override fun buildCustomProps(): Map<CustomPropsKey, String> {
            return mapOf(CustomPropsKey.SECTION_TYPE to "spromo")
        }

        override fun buildClick(): TiaraClick {
            return TiaraClick(
                "top",
                "promotion_banner",
                tiaraProps.areaOrdNum,
                "promo",
                null,
            )
        }

        override fun buildViewImp(): TiaraViewImp {
            // For link kinds other than scheme or series, layer2 and its layer type both stay
            // null, so the impression carries no target.
            val layer2 = when (link) {
                is ContentLink.SchemeLink -> link.scheme
                is ContentLink.SeriesLink -> link.seriesId.toString()
                else -> null
            }
            val layerType = when (link) {
                is ContentLink.SchemeLink -> "scheme"
                is ContentLink.SeriesLink -> "series_id"
                else -> null
            }
            return TiaraViewImp(
                "promo",
                tiaraProps.areaOrdNum,
                null,
                "top",
                layer2,
                layerType,
                title,
            )
        }

        override fun buildEventMeta(): TiaraEventMeta {
            // Scheme links are typed "url" here but "scheme" in the impression. Other link kinds
            // get an empty event meta.
            return when (link) {
                is ContentLink.SchemeLink ->
                    TiaraEventMeta(
                        link.scheme,
                        "url",
                        title,
                    )

                is ContentLink.SeriesLink ->
                    TiaraEventMeta(
                        link.seriesId.toString(),
                        "series_id",
                        title,
                    )

                else -> TiaraEventMeta()
            }
        }

        /**
         * Returns a new banner with only the area order number replaced. The receiver is left
         * unchanged, so callers must use the returned item.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent {
            return copy(
                tiaraProps = tiaraProps.copy(areaOrdNum = newAreaOrdNum),
            )
        }
    }
}
