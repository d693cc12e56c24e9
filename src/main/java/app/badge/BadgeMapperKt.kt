/*
 * Converts nullable lists of Badge models into two display forms: widget items that extend
 * BaseIcon, and SeriesItem style models. Both mappers drop UnknownBadge entries first and then
 * switch on the badge subtype. Color resource ids go through resolveColor, which falls back to
 * black when a resource is missing. The style mapper also wraps each color with
 * ColorUtils.toColorLong and passes its mapped list through HashFunctionBase.copyOf. A null list
 * yields null from both mappers.
 */
package app.badge

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import app.ui.Adult as AdultStyle
import app.ui.Text as ColoredTextStyle
import app.ui.IconStyle
import app.ui.IconWithGidamooStyle
import app.ui.PlainTextStyle
import app.ui.Ranking as RankingStyle
import app.ui.ServiceRegion
import app.ui.ScrollDirection
import app.ui.SeriesItem
import app.ui.TextListStyle
import app.ui.TextWithIconStyle
import colors.ColorUtils
import com.lantania.exception.TapasException
import com.lantania.model.badge.Badge
import com.lantania.ui.widget.AdultBadgeItem
import com.lantania.ui.widget.BaseIcon
import com.lantania.ui.widget.GidamooIcon
import com.lantania.ui.widget.Icon
import com.lantania.ui.widget.RankingItem
import com.lantania.ui.widget.TextItem
import com.lantania.ui.widget.TextListItem
import com.lantania.ui.widget.TextWithGidamooItem
import com.lantania.ui.widget.TextWithIconItem
import hashing.HashFunctionBase
import com.lantania.R.drawable as WidgetDrawables

/**
 * Looks up a color resource with no theme. If the id does not resolve, Resources.NotFoundException
 * is caught and opaque black is returned, so the mapping goes on with black instead of throwing.
 */
fun resolveColor(res: Resources, resId: Int): Int {
    return try {
        res.getColor(resId, null)
    } catch (e: Resources.NotFoundException) {
        Color.BLACK
    }
}

/**
 * Returns null when list is null; otherwise it returns an ArrayList with one item per known badge,
 * in input order. The receivers are nested: this@run is the badge list, while plain this inside
 * the mapping is the Resources handed to resolveColor.
 */
fun createBadgeItems(context: Context, list: List<Badge>?): ArrayList<BaseIcon>? = list?.run {
    with(context.resources) {
        // UnknownBadge entries are removed here, so the throwing branch at the end of the when
        // below is never reached and only completes the exhaustive when.
        val badges = this@run.filterNot { it is Badge.UnknownBadge }
        // The list is presized to the filtered count; for example, 3 badges of which 1 is unknown
        // give capacity 2 and 2 items.
        badges.mapTo(ArrayList<BaseIcon>(badges.size)) { badge ->
            when (badge) {
                is Badge.Text -> {
                    // Text badges carry color resource ids, so both colors are resolved through
                    // resolveColor.
                    TextItem(
                        badge.text,
                        textColor = resolveColor(this, badge.textColor),
                        bgColor = resolveColor(this, badge.bgColor)
                    )
                }
                is Badge.TextList -> {
                    TextListItem(
                        badge.textList,
                        badge.separator,
                        textColor = resolveColor(this, badge.textColor),
                        bgColor = resolveColor(this, badge.bgColor)
                    )
                }
                is Badge.Adult -> AdultBadgeItem
                is Badge.Icon -> Icon(
                    resolveColor(this, badge.bgColor),
                    badge.iconResId,
                    resolveColor(this, badge.iconColor),
                )
                is Badge.TextWithColor -> {
                    // TextWithColor already holds color values, so they are passed straight
                    // through. It is the only subtype in this mapper whose colors skip
                    // resolveColor.
                    TextItem(
                        badge.text,
                        textColor = badge.textColor,
                        bgColor = badge.bgColor
                    )
                }
                is Badge.TextWithIcon -> {
                    TextWithIconItem(
                        text = badge.text,
                        textColor = resolveColor(this, badge.textColor),
                        bgColor = resolveColor(this, badge.bgColor),
                        iconResId = badge.iconResId,
                        iconColor = resolveColor(this, badge.iconColor),
                    )
                }
                is Badge.TextWithGidamoo -> {
                    // The Gidamoo icons are fixed widget drawables; only the text and the colors
                    // come from the badge.
                    TextWithGidamooItem(
                        textColor = resolveColor(this, badge.textColor),
                        bgColor = resolveColor(this, badge.bgColor),
                        iconResId = WidgetDrawables.ico_damoo_normal,
                        iconLargeResId = WidgetDrawables.ico_damoo_large_24,
                        text = badge.text,
                        iconColor = resolveColor(this, badge.iconColor),
                        iconBgColor = resolveColor(this, badge.iconBgColor),
                    )
                }
                is Badge.IconWithGidamoo -> {
                    // Uses ico_damoo_large for the large icon, whereas TextWithGidamooItem above
                    // gets ico_damoo_large_24.
                    GidamooIcon(
                        resolveColor(this, badge.bgColor),
                        WidgetDrawables.ico_damoo_normal,
                        WidgetDrawables.ico_damoo_large,
                        resolveColor(this, badge.iconColor),
                    )
                }

                is Badge.Ranking -> {
                    // Argument order here is rank, text color, background color, then the up/down
                    // value; RankingStyle in createBadgeUiModels takes the up/down value before
                    // the colors.
                    RankingItem(
                        badge.rankNum,
                        resolveColor(this, badge.upDownTextColor),
                        resolveColor(this, badge.bgColor),
                        badge.rankUpDown,
                    )
                }

                is Badge.UnknownBadge -> throw TapasException("Not support type : $badge")
            }
        }
    }

}

/**
 * Uses the same filtering and dispatch as createBadgeItems but builds SeriesItem styles. The
 * mapped list is passed to HashFunctionBase.copyOf and its result is returned, or null when list
 * is null.
 */
fun createBadgeUiModels(context: Context, list: List<Badge>?) = list?.run {
    with(context.resources) {
        // Several subtypes carry less in this form: Adult always becomes
        // AdultStyle(ServiceRegion.Global), TextWithGidamoo keeps only its text as PlainTextStyle,
        // and IconWithGidamoo maps to the IconWithGidamooStyle object with no colors at all.
        HashFunctionBase.copyOf(
            this@run.filterNot { it is Badge.UnknownBadge }
                .map<Badge, SeriesItem> { badge ->
                    when (badge) {
                        is Badge.Text -> {
                            ColoredTextStyle(
                                badge.text,
                                textColor = ColorUtils.toColorLong(resolveColor(this, badge.textColor)),
                                bgColor = ColorUtils.toColorLong(resolveColor(this, badge.bgColor)),
                            )
                        }

                        is Badge.TextList -> {
                            // The text list is also passed through HashFunctionBase.copyOf; the
                            // badge separator is not handed to the style.
                            TextListStyle(
                                textList = HashFunctionBase.copyOf(badge.textList),
                                textColor = ColorUtils.toColorLong(resolveColor(this, badge.textColor)),
                                bgColor = ColorUtils.toColorLong(resolveColor(this, badge.bgColor)),
                            )
                        }

                        is Badge.Adult -> AdultStyle(ServiceRegion.Global)
                        is Badge.Icon -> {
                            // IconStyle takes plain Long values, so each converted color is
                            // unwrapped with .value.toLong() rather than passed as the toColorLong
                            // result.
                            IconStyle(
                                ColorUtils.toColorLong(resolveColor(this, badge.bgColor)).value.toLong(),
                                ColorUtils.toColorLong(resolveColor(this, badge.iconColor)).value.toLong(),
                                badge.iconResId,
                            )
                        }

                        is Badge.TextWithColor -> {
                            // As in createBadgeItems, these are already color values, so they are
                            // converted directly without resolveColor.
                            ColoredTextStyle(
                                text = badge.text,
                                textColor = ColorUtils.toColorLong(badge.textColor),
                                bgColor = ColorUtils.toColorLong(badge.bgColor),
                            )
                        }

                        is Badge.TextWithIcon -> {
                            TextWithIconStyle(
                                text = badge.text,
                                textColor = ColorUtils.toColorLong(resolveColor(this, badge.textColor)),
                                bgColor = ColorUtils.toColorLong(resolveColor(this, badge.bgColor)),
                                iconColor = ColorUtils.toColorLong(resolveColor(this, badge.iconColor)),
                                iconRes = badge.iconResId,
                            )
                        }

                        is Badge.TextWithGidamoo -> PlainTextStyle(text = badge.text)
                        is Badge.IconWithGidamoo -> IconWithGidamooStyle
                        is Badge.Ranking -> {
                            // The scroll direction is fixed to Normal for every ranking badge.
                            RankingStyle(
                                badge.rankNum,
                                badge.rankUpDown,
                                ColorUtils.toColorLong(resolveColor(this, badge.upDownTextColor)),
                                ColorUtils.toColorLong(resolveColor(this, badge.bgColor)),
                                ScrollDirection.Normal,
                            )
                        }

                        is Badge.UnknownBadge -> throw TapasException("Not support type : $badge")
                    }
                }
        )
    }

}
