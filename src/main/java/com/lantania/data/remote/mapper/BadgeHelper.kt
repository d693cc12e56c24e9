/*
 * Builds the display badges for a series tile from API badge data and service properties.
 * convertAllBadge takes the top badges from convertTopBadge: the adult marker and typed badges
 * such as UP, NEW, SALE or EVENT. It takes the bottom badges from convertBottomBadge: either a
 * ranking badge or a text list of category, genre and view count. It then sorts everything by each
 * badge's order. Colours and the separator are Android resource ids from R.
 */
package com.lantania.data.remote.mapper

import com.lantania.data.R
import com.lantania.data.api.model.layout.BadgeApiData
import com.lantania.data.api.model.layout.KeyValueApiData
import com.lantania.data.api.model.layout.SeriesItemApiData
import com.lantania.data.api.model.property.ServicePropertyApiData
import com.lantania.extensions.toAbbrString
import com.lantania.model.badge.Badge

object BadgeHelper {

    private const val BADGE_TYPE_UP = "UP"
    private const val BADGE_TYPE_NEW = "NEW"
    private const val BADGE_TYPE_WUF = "WUF"
    private const val BADGE_TYPE_SALE = "SALE"
    private const val BADGE_TYPE_FREE = "FREE"
    private const val BADGE_TYPE_EVENT = "EVENT"

    /**
     * Pulls genre, category and the mature flag out of seriesProperty and delegates to the
     * overload below. A null seriesProperty gives null genre and category and hides the adult
     * badge.
     */
    fun convertAllBadge(
        badgeList: List<BadgeApiData>?,
        seriesProperty: SeriesItemApiData?,
        serviceProperty: ServicePropertyApiData?,
        showGenre: Boolean = false,
        showCategory: Boolean = false,
        showViewCount: Boolean
    ): List<Badge> =
        convertAllBadge(
            badgeList,
            seriesProperty?.mainGenre,
            seriesProperty?.category,
            serviceProperty,
            seriesProperty?.mature ?: false,
            showGenre,
            showCategory,
            showViewCount
        )

    fun convertAllBadge(
        badgeList: List<BadgeApiData>?,
        mainGenre: KeyValueApiData?,
        category: KeyValueApiData?,
        serviceProperty: ServicePropertyApiData?,
        showMature: Boolean = false,
        showGenre: Boolean = false,
        showCategory: Boolean = false,
        showViewCount: Boolean
    ): List<Badge> {
        val badges = arrayListOf<Badge>()
        badges.addAll(convertTopBadge(badgeList, showMature))
        badges.addAll(
            convertBottomBadge(
                serviceProperty = serviceProperty,
                mainGenre = mainGenre,
                category = category,
                showGenre = showGenre,
                showCategory = showCategory,
                showViewCount = showViewCount
            )
        )
        // The final order comes only from each badge's order value. sortedBy is stable, so badges
        // with equal order keep top-before-bottom.
        return badges.sortedBy { it.order }
    }

    fun convertBottomBadge(
        serviceProperty: ServicePropertyApiData? = null,
        mainGenre: KeyValueApiData? = null,
        category: KeyValueApiData? = null,
        showGenre: Boolean = false,
        showCategory: Boolean = false,
        showViewCount: Boolean
    ): List<Badge> {
        val bottomBadge = arrayListOf<Badge>()

        // A non-null rank adds a Ranking badge and makes hasRanking true, and a null rank gives
        // false. Rank 1 gets a red background with white text; any other rank, for example 3, gets
        // gray40 with gray20 text.
        val hasRanking = serviceProperty?.rank?.let {
            val backgroundColor = if (it == 1) R.color.red else R.color.gray40
            val textColor = if (it == 1) R.color.white else R.color.gray20
            bottomBadge.add(Badge.Ranking(it, "", bgColor = backgroundColor, upDownTextColor = textColor))
            true
        } ?: false

        // A missing viewCount shows as "0".
        val viewCountStr = serviceProperty?.viewCount?.toAbbrString() ?: "0"

        // A ranking badge replaces the text-list badge entirely, so category, genre and view count
        // never appear next to a rank.
        if (!hasRanking) {
            val textList = ArrayList<String>()
            if (showCategory) {
                // This is a case-sensitive prefix test: "NOVEL_X" gives "Novel", "novel" gives
                // nothing, and a key matching neither prefix adds no text.
                if (category?.key != null && category.key!!.startsWith("NOVEL", false)) {
                    textList.add("Novel")
                } else if (category?.key != null && category.key!!.startsWith("COMIC", false)) {
                    textList.add("Comic")
                }
            }

            // The genre's value, not its key, is the text shown.
            if (showGenre && mainGenre?.value != null) {
                mainGenre.value?.let {
                    textList.add(it)
                }
            }

            if (showViewCount) {
                textList.add(viewCountStr)
            }

            // The badge is added only when at least one text was collected. Order 100 is its sort
            // key in convertAllBadge.
            if (textList.isNotEmpty()) {
                bottomBadge.add(
                    Badge.TextList(
                        textList = textList,
                        separator = R.drawable.ic_badge_separator,
                        bgColor = R.color.white_20,
                        textColor = R.color.white,
                        order = 100
                    )
                )
            }
        }

        return bottomBadge
    }

    fun convertTopBadge(badgeList: List<BadgeApiData>? = null, showMature: Boolean = false): List<Badge> {
        val topBadge = arrayListOf<Badge>()
        // The adult badge is added before the empty check, so it is kept even when there are no
        // API badges.
        if (showMature) topBadge.add(Badge.Adult)
        // Returns early when badgeList is null (isEmpty() yields null, which is != false) or when
        // it is empty.
        if (badgeList?.isEmpty() != false) return topBadge

        var hasSale = false
        var hasEvent = false

        // Records whether any EVENT or SALE badge exists; these two flags drive the filter below.
        badgeList.any { it.type == BADGE_TYPE_EVENT }.also {
            hasEvent = it
        }

        badgeList.any { it.type == BADGE_TYPE_SALE }.also {
            hasSale = it
        }

        // When SALE is present without EVENT, UP, NEW, WUF and FREE are dropped; when EVENT is
        // present, SALE is dropped. For example, [NEW, SALE] gives [SALE], [NEW, SALE, EVENT]
        // gives [NEW, EVENT], and [NEW, FREE] keeps both. Other types always pass.
        var newBadgeList = badgeList.filter {
            when (it.type) {
                BADGE_TYPE_UP, BADGE_TYPE_NEW, BADGE_TYPE_WUF, BADGE_TYPE_FREE -> return@filter !(hasSale && !hasEvent)
                BADGE_TYPE_SALE -> return@filter !hasEvent
                else -> return@filter true
            }
        }
        val newBadges = newBadgeList.map { item ->
            val type = item.type ?: "empty"
            // A null type becomes "empty", which matches no case and, like any unrecognised type,
            // yields UnknownBadge.
            when (type) {
                BADGE_TYPE_UP -> {
                    Badge.Text(
                        text = type,
                        bgColor = R.color.red,
                        textColor = R.color.white,
                    )
                }
                BADGE_TYPE_NEW -> {
                    Badge.Text(
                        text = type,
                        bgColor = R.color.red,
                        textColor = R.color.white,
                    )
                }
                BADGE_TYPE_WUF -> {
                    // Uses value.hours, or 3 when value or hours is null.
                    val badgeValue = item.value?.hours ?: 3
                    getGidamooBadge(badgeValue)
                }
                BADGE_TYPE_FREE -> {
                    Badge.Text(
                        text = type,
                        bgColor = R.color.yellow,
                        textColor = R.color.black
                    )
                }
                BADGE_TYPE_SALE -> {
                    // Shows the API label when there is one, otherwise the literal "SALE".
                    val title: String = item.value?.label ?: type
                    Badge.Text(
                        text = title,
                        bgColor = R.color.red,
                        textColor = R.color.white,
                    )
                }
                BADGE_TYPE_EVENT -> {
                    Badge.Text(
                        text = type,
                        bgColor = R.color.purple,
                        textColor = R.color.white,
                    )
                }
                else -> Badge.UnknownBadge
            }
        }
        topBadge.addAll(newBadges)
        // Sorts in place by order, so the adult badge's final position depends on its order value,
        // not on being added first.
        topBadge.sortBy { it.order }
        return topBadge
    }

    /**
     * Returns null, not an empty list, for a null or empty subtitle. Otherwise it returns one text
     * badge in the same white_20 style and order 100 as the bottom text list.
     */
    fun getEventBottomBadge(subtitle: String?): List<Badge>? {
        if (subtitle.isNullOrEmpty()) return null
        return listOf(
            Badge.Text(
                text = subtitle,
                bgColor = R.color.white_20,
                textColor = R.color.white,
                order = 100
            )
        )
    }

    /**
     * Formats the interval with "%dhr" by default, so 3 gives "3hr". An interval of 3 or less
     * gives TextWithGidamoo, white text on black, with icon colours set by recharged. Above 3, it
     * gives IconWithGidamoo with fixed yellow and black colours and no text.
     */
    private fun getGidamooBadge(interval: Int, text: String? = null, recharged: Boolean = true): Badge {

        val textFormat = text ?: "%dhr"
        val textColor: Int
        val backgroundColor: Int

        // Within this object the only caller passes neither text nor recharged, so the icon is
        // always black on yellow.
        if (recharged) {
            textColor = R.color.black
            backgroundColor = R.color.yellow
        } else {
            textColor = R.color.white
            backgroundColor = R.color.gray20
        }

        val badgeText = String.format(textFormat, interval)
        return if (interval <= 3) {
            Badge.TextWithGidamoo(
                text = badgeText,
                textColor = R.color.white,
                bgColor = R.color.black,
                iconColor = textColor,
                iconBgColor = backgroundColor,
            )
        } else {
            Badge.IconWithGidamoo(
                bgColor = R.color.yellow,
                iconColor = R.color.black,
            )
        }
    }

}
