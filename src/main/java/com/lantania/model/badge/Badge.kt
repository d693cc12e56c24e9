package com.lantania.model.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A badge drawn on a series cover: the kinds that BadgeHelper makes from the API's badge list and
 * the UI draws (colours and icons are resource ids, except TextWithColor's, which are colour
 * values). Badges of one cover are shown in ascending order.
 */
@Serializable
sealed class Badge : Parcelable {
    open val order: Int get() = 0

    @Parcelize
    @Serializable
    data class Text(
        val text: String,
        val bgColor: Int,
        val textColor: Int,
        override val order: Int = 0
    ) : Badge()

    @Parcelize
    @Serializable
    data class TextList(
        val textList: List<String>,
        val separator: Int,
        val bgColor: Int,
        val textColor: Int,
        override val order: Int = 0
    ) : Badge()

    @Parcelize
    @Serializable
    data object Adult : Badge()

    @Parcelize
    @Serializable
    data class Icon(
        val bgColor: Int,
        val iconResId: Int,
        val iconColor: Int,
        override val order: Int = 0
    ) : Badge()

    @Parcelize
    @Serializable
    data class TextWithColor(
        val text: String,
        val textColor: Int,
        val bgColor: Int,
        override val order: Int = 0
    ) : Badge()

    @Parcelize
    @Serializable
    data class TextWithIcon(
        val text: String,
        val textColor: Int,
        val bgColor: Int,
        val iconResId: Int,
        val iconColor: Int,
        override val order: Int = 0
    ) : Badge()

    /** The wait-until-free badge with its remaining time as text. */
    @Parcelize
    @Serializable
    data class TextWithGidamoo(
        val text: String,
        val textColor: Int,
        val bgColor: Int,
        val iconColor: Int,
        val iconBgColor: Int,
        override val order: Int = 0
    ) : Badge()

    /** The wait-until-free badge as an icon alone. */
    @Parcelize
    @Serializable
    data class IconWithGidamoo(
        val bgColor: Int,
        val iconColor: Int,
        override val order: Int = 0
    ) : Badge()

    @Parcelize
    @Serializable
    data class Ranking(
        val rankNum: Int,
        val rankUpDown: String,
        val upDownTextColor: Int,
        val bgColor: Int,
        override val order: Int = 0
    ) : Badge()

    /** A badge type that this version doesn't know: not drawn. */
    @Parcelize
    @Serializable
    data object UnknownBadge : Badge()
}
