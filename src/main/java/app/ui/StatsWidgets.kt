/*
 * Draws a horizontal row of small badges, choosing one composable per badge type from a list of
 * SeriesItem values. BadgeList is the entry point: it picks one IconSize for the whole row and
 * passes it to every child, so all badges share one height and one text style. Each child reads
 * its colours, text and icon from its own item and sizes itself from IconSize.size,
 * IconSize.padding and the text style returned by getShape. The ranking badges go one level
 * further, choosing a large or small layout and then a change indicator parsed from the item's
 * text.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.resources.R
import app.theme.BadgeColors as AppColors
import app.ui.Ranking as RankingItem
import app.ui.ServiceRegion as Region
import app.ui.ScrollDirection as RankItemStyle
import app.ui.Text as TextItem
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import app.theme.LocalTypographyStyle

import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs

import kotlinx.collections.immutable.ImmutableList

/**
 * Corner radius, in dp, of the rounded backgrounds and borders shared by the badges below.
 */
val DefaultSpacing = 5f

@Composable
fun RegionIcon(
    regionType: Region,
    modifier: Modifier = Modifier,
    iconSize: IconSize
) {
    // Each of the two regions has one drawable per size, so the icon is chosen from the pair of
    // region and size.
    val iconRes = when (regionType) {
        Region.Korea -> when (iconSize) {
            IconSize.Small -> R.drawable.ico_adult_korea_small
            IconSize.Medium -> R.drawable.ico_adult_korea_medium
        }

        Region.Global -> when (iconSize) {
            IconSize.Small -> R.drawable.ico_adult_global_small
            IconSize.Medium -> R.drawable.ico_adult_global_medium
        }
    }
    // Unspecified tint below keeps the drawable's own colours instead of tinting it one colour.
    val iconModifier = modifier.size(iconSize.size.dp)
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = iconModifier,
        tint = Color.Unspecified
    )
}

@Composable
fun BadgeList(
    badgeList: ImmutableList<SeriesItem>,
    modifier: Modifier = Modifier,
    isRank: Boolean = false
) {
    // An empty list composes nothing, not even the constraint box, so it takes no space in the
    // parent layout.
    if (badgeList.isEmpty()) return

    BoxWithConstraints(
        modifier = modifier,
    ) {
        // One size for the whole row keeps every badge at the same height: Medium for ranking
        // rows, Small otherwise.
        val size = if (isRank) IconSize.Medium else IconSize.Small
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Badges are placed in list order with no spacing between them; any item whose type is
            // not matched below composes nothing.
            badgeList.forEach { badge ->
                when (badge) {
                    is IconStyle -> IconLabel(badge, iconSize = size)
                    is RankingItem -> RankItem(badge, rankItemSize = size)
                    is TextItem -> StatText(badge, size = size)
                    is TextListStyle -> AnnotatedTagList(badge, size = size)
                    is TextWithIconStyle -> IconText(badge, size = size)
                    is PlainTextStyle -> DigitHighlightText(badge, size = size)
                    is Adult -> RegionIcon(badge.regionType, iconSize = size)
                    is IconWithGidamooStyle -> DamooIcon(iconSize = size)
                    else -> Unit
                }
            }
        }
    }
}

@Composable
fun IconLabel(
    iconStyle: IconStyle,
    modifier: Modifier = Modifier,
    iconSize: IconSize
) {
    // The background is drawn on the icon's own sized box, so the icon glyph sits on a rounded
    // square of bgColor.
    val containerModifier = modifier.let { originModifier ->
        originModifier.size(iconSize.size.dp)
            .background(Color(iconStyle.bgColor.toULong()), shape = RoundedCornerShape(DefaultSpacing.dp))
    }
    Icon(
        painter = painterResource(iconStyle.iconResId),
        contentDescription = null,
        modifier = containerModifier,
        tint = Color(iconStyle.iconColor.toULong())
    )

}

@Composable
fun RankItem(
    rankingItem: RankingItem,
    modifier: Modifier = Modifier,
    rankItemSize: IconSize?
) {
    // Normal uses the wide layout with the static ranking image; UpDown uses the compact layout
    // with the rank change indicator.
    when (rankingItem.style) {
        RankItemStyle.Normal -> {
            RankItemLarge(rankingItem, modifier, rankItemSize)
        }

        RankItemStyle.UpDown -> {
            RankItemSmall(rankingItem, modifier, rankItemSize)
        }
    }
}


@Composable
fun RankItemLarge(
    item: RankingItem,
    modifier: Modifier = Modifier,
    size: IconSize?,
) {

    // Width depends only on the size: 60 dp for Small and 64 dp for Medium; a null size throws
    // here before anything is drawn.
    val containerSize: Int = when (size) {
        IconSize.Small -> 60
        IconSize.Medium -> 64
        else -> throw NoWhenBranchMatchedException()
    }
    // Background is applied before padding, so the coloured shape covers the full width and
    // height, and the padding only insets the content.
    Row(
        modifier = modifier
            .width(containerSize.dp)
            .height(size!!.size.dp)
            .background(color = item.bgColor, shape = RoundedCornerShape(DefaultSpacing.dp))
            .padding(start = 6.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_ranking_rank_static),
            contentDescription = null,
            colorFilter = ColorFilter.tint(item.variantColor)
        )

        // The weight makes the number fill the width left after the image, so with End alignment
        // the rank sits against the 4 dp end padding.
        Text(
            modifier = Modifier.weight(1f),
            text = item.rankNum.toString(),
            color = Color.White,
            textAlign = TextAlign.End,
            style = LocalTypographyStyle.current.title
        )
    }
}

@Composable
fun RankItemSmall(
    item: RankingItem,
    modifier: Modifier = Modifier,
    size: IconSize?,
) {

    // Same widths as the large layout: 60 dp for Small, 64 dp for Medium, and null throws.
    val containerSize: Int = when (size) {
        IconSize.Small -> 60
        IconSize.Medium -> 64
        else -> throw NoWhenBranchMatchedException()
    }

    // The number and the change indicator are centred together as one group inside the fixed
    // width.
    Row(
        modifier = modifier.width(containerSize.dp)
            .height(size!!.size.dp)
            .background(color = item.bgColor, shape = RoundedCornerShape(DefaultSpacing.dp))
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = item.rankNum.toString(),
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            style = LocalTypographyStyle.current.title
        )

        RankChange(item, modifier)
    }
}

@Composable
fun RankChange(
    item: RankingItem,
    modifier: Modifier = Modifier,
) {

    // The first rank draws its change number at 0.7 alpha, every other rank at 0.5.
    val alphaColor: Color = when (item.rankNum) {
        1 -> Color.White.copy(alpha = 0.7f)
        else -> Color.White.copy(alpha = 0.5f)
    }


    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The change is shown as a number when it parses, otherwise as plain text.
        val change = item.rankVariation.toIntOrNull()
        // Cases are checked in order: unparsable text, zero, rise, fall. For "5" the rise branch
        // shows the text as given, for "-3" the fall branch shows "3" under a flipped arrow, and
        // "0" draws a short bar.
        when {
            // Text that is not an integer is shown unchanged at 8 sp, white for the first rank and
            // muted for the rest.
            change == null -> {
                Text(
                    text = item.rankVariation,
                    color = when (item.rankNum) {
                        1 -> Color.White
                        else -> AppColors.mutedColor
                    },
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    style = LocalTypographyStyle.current.label
                )

            }

            change == 0 -> {
                // No change is drawn as a flat 5 by 2 dp bar instead of an arrow and number.
                Canvas(
                    modifier = modifier
                        .width(5.dp)
                        .height(2.dp)
                ) {
                    drawRect(
                        color = when (item.rankNum) {
                            1 -> Color.White
                            else -> AppColors.mutedColor
                        }
                    )
                }
            }

            // Kotlin's toIntOrNull also accepts a leading plus, so "+2" reaches this branch and is
            // shown as "+2", since the original text is used.
            change > 0 -> {
                Icon(
                    painter = painterResource(R.drawable.ico_up_down),
                    contentDescription = null,
                    modifier = Modifier
                        .requiredHeight(3.dp),
                    tint = when (item.rankNum) {
                        1 -> Color.White.copy(alpha = 0.7f)
                        else -> AppColors.mutedColor
                    },
                )

                Text(
                    text = item.rankVariation,
                    color = alphaColor,
                    textAlign = TextAlign.End,
                    style = LocalTypographyStyle.current.caption
                )
            }

            else -> {
                // The same arrow drawable is rotated 180 degrees to point the other way, and the
                // number is shown without its minus sign.
                Icon(
                    painter = painterResource(R.drawable.ico_up_down),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(rotationZ = 180f)
                        .requiredHeight(3.dp),
                    tint = when (item.rankNum) {
                        1 -> Color.White.copy(alpha = 0.7f)
                        else -> AppColors.rankDownColor
                    },
                )

                Text(
                    text = abs(change).toString(),
                    color = alphaColor,
                    textAlign = TextAlign.End,
                    style = LocalTypographyStyle.current.caption
                )
            }
        }

    }
}


@Composable
fun StatText(
    item: TextItem,
    modifier: Modifier = Modifier,
    size: IconSize
) {

    // A zero stroke width gets a transparent colour, so no border shows even though a border
    // modifier is still applied.
    val borderColor = if (item.bgStrokeWidthDp == 0.dp) Color.Transparent else item.bgStrokeColor

    // Height is fixed to the size, background and border are drawn before padding so they cover
    // the whole box, and wrapContentHeight centres the single line of text vertically in that
    // height.
    Text(
        item.text,
        modifier = modifier
            .height(size.size.dp)
            .let {
                it.background(
                    item.bgColor, shape = RoundedCornerShape(
                        DefaultSpacing.dp
                    )
                )
            }
            .border(
                BorderStroke(item.bgStrokeWidthDp, borderColor),
                shape = RoundedCornerShape(DefaultSpacing.dp)
            )
            .padding(start = size.padding.dp, top = 1.dp, end = size.padding.dp)
            .wrapContentHeight(
                align = Alignment.CenterVertically
            ),
        color = item.textColor,
        textAlign = TextAlign.Center,
        style = size.getShape(),
    )
}


@Composable
fun AnnotatedTagList(
    item: TextListStyle,
    modifier: Modifier = Modifier,
    size: IconSize
) {

    val tags = item.textList

    // Items are joined with an inline separator between each pair and none after the last: ["A",
    // "B", "C"] gives A, separator, B, separator, C. An empty list gives empty text inside the
    // same styled box.
    val annotatedText = buildAnnotatedString {
        tags.forEachIndexed { index, text ->
            append(text)
            if (index != tags.lastIndex) {
                // The key must match the key in inlineContentMap below; the second argument is the
                // alternate text used where the inline content cannot be shown.
                appendInlineContent("separator", "\ufffd")
            }
        }
    }

    // Every separator is a 10 by 2 sp placeholder centred on the text line and filled with the
    // text colour, so it reads as a short dash.
    val annotationStyle = InlineTextContent(
        placeholder = Placeholder(
            width = 10.sp,
            height = 2.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(item.textColor)
        )
    }

    val inlineContentMap = mapOf(
        "separator" to annotationStyle
    )

    // Same border rule as StatText: a zero width makes the stroke transparent.
    val borderColor = if (item.bgStrokeWidthDp == 0.dp) Color.Transparent else item.bgStrokeColor

    Text(
        modifier = modifier
            .height(size.size.dp)
            .let {
                it.background(
                    item.bgColor, shape = RoundedCornerShape(
                        DefaultSpacing.dp
                    )
                )
            }
            .border(
                BorderStroke(item.bgStrokeWidthDp, borderColor),
                shape = RoundedCornerShape(DefaultSpacing.dp)
            )
            .padding(start = size.padding.dp, top = 1.dp, end = size.padding.dp)
            .wrapContentHeight(
                align = Alignment.CenterVertically
            ),
        text = annotatedText,
        color = item.textColor,
        textAlign = TextAlign.Center,
        inlineContent = inlineContentMap,
        style = size.getShape(),
    )
}

@Composable
fun IconText(
    item: TextWithIconStyle,
    modifier: Modifier = Modifier,
    size: IconSize
) {

    // Start padding is zero, so the icon sits against the left edge of the background while the
    // text keeps end padding.
    val containerModifier = modifier.let { modifier ->
        modifier
            .background(item.bgColor, shape = RoundedCornerShape(DefaultSpacing.dp))
            .padding(start = 0.dp, end = size.padding.dp)
    }

    Row(
        modifier = containerModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            tint = item.iconColor
        )
        // Unlike StatText, this row has no fixed height, so its height follows the taller of icon
        // and text.
        Text(
            item.text,
            modifier = Modifier.wrapContentHeight(align = Alignment.CenterVertically),
            color = item.textColor,
            textAlign = TextAlign.Center,
            style = size.getShape(),
        )
    }
}


@Composable
fun DamooIcon(
    modifier: Modifier = Modifier,
    iconSize: IconSize
) {

    // The icon drawable is chosen by size; the background below is the warning colour and the icon
    // is tinted black.
    val imageSource = when (iconSize) {
        IconSize.Small -> R.drawable.ico_damoo_small
        IconSize.Medium -> R.drawable.ico_damoo_medium
    }

    Icon(
        painter = painterResource(imageSource),
        contentDescription = null,
        modifier = modifier.let { modifier ->
            modifier
                .size(iconSize.size.dp)
                .background(
                    color = AppColors.warningColor,
                    shape = RoundedCornerShape(DefaultSpacing.dp)
                )
        },
        tint = Color.Black
    )
}

@Composable
fun DigitHighlightText(
    item: PlainTextStyle,
    modifier: Modifier = Modifier,
    size: IconSize
) {

    Row(
        modifier = modifier.height(size.size.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the text sit side by side in a row whose height is fixed to the size.
        Icon(
            painter = painterResource(
                when (size) {
                    IconSize.Small -> R.drawable.ico_damoo_small
                    IconSize.Medium -> R.drawable.ico_damoo_medium
                }
            ),
            contentDescription = null,
            modifier = modifier
                .size(size.size.dp)
                .background(
                    color = AppColors.warningColor,
                    shape = RoundedCornerShape(percent = 6)
                ),
            tint = Color.Black
        )

        // The digits of the text are drawn in the bold style between the text around them.
        val temp = item.text
        // The first run of joined digits is taken. For "Lv12 max" this gives digits
        // "12", before "Lv" and after " max".
        val digits = temp.dropWhile { !it.isDigit() }.takeWhile { it.isDigit() }
        // substringBefore finds the first occurrence of the digits, which is the run taken above,
        // since no digit comes before it. With no digits at all, digits is empty, before is empty
        // and after is the whole text, so the text is shown unchanged.
        val before = temp.substringBefore(digits, "")
        val after = temp.substringAfter(digits)
        // The plain size style is the base style of the whole text below, and the span draws
        // the digits in bold.
        val boldStyle = size.getShape()
            .merge(LocalTypographyStyle.current.bold)


        // The text is rebuilt in three parts in the original order, so only the digit run gets the
        // bold span.
        val highlightText = buildAnnotatedString {
            append(before)
            withStyle(
                style = boldStyle.toSpanStyle()
            ) {
                append(digits)
            }
            append(after)
        }

        // The white background is applied before padding and fillMaxWidth, so it fills the width
        // left in the row after the icon, and the centred text sits within it.
        Text(
            highlightText,
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(percent = 9))
                .padding(start = 2.dp, end = 4.dp)
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically),
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = size.getShape(),
        )
    }
}

/** The badge text style of this size, read in the current composition (IconSize.getShape). */
@Composable
fun IconSize.getShape(): TextStyle = getShape(currentComposer)
