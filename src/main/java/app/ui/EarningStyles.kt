/*
 * Draws the earning and comic cards as layered Boxes: a cropped full-size background image, then
 * text and badges aligned to the card's foot, then a badge list at the top start, which is
 * composed last so it sits above the rest. EarningCard also places a portrait label image. That
 * image's outline is built by updateRightRoundedCornerPath and used for both its clip and its
 * drawn border. ComicCard only decides which title reaches EventCard, which lays out the shared
 * CardFooter.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import coil.size.Size as CoilSize
import image.NetworkImage
import kotlinx.collections.immutable.ImmutableList

/**
 * Radius of the label's two rounded right corners. EarningLabel converts it to pixels for both the
 * clip and the border.
 */
val cornerRadiusDp = 7.dp
val strokeWidthDp = 1.dp

val highlightColorSubtle = Color.Black.copy(alpha = 0.2f)
/**
 * Colour of the strokeWidthDp border that EarningLabel draws along the label outline.
 */
val highlightColor = Color.Black.copy(alpha = 0.4f)
val accentHighlightColor = Color.White.copy(alpha = 0.4f)

/**
 * Stacks, in drawing order, the tinted image for title, the label image for subtitle, the foot row
 * of description and badges, and the leadingIcon badges on top.
 */
@Composable
fun EarningCard(
    color: Color,
    title: String?,
    subtitle: String?,
    description: String?,
    leadingIcon: ImmutableList<SeriesItem>,
    label: ImmutableList<SeriesItem>,
) {
    Box(modifier = Modifier.fillMaxSize().background(color)) {
        // SrcAtop with a 5% black tint darkens only where the image has opaque pixels, so the card
        // colour behind transparent areas is unchanged.
        NetworkImage(
            Modifier.fillMaxSize(),
            title,
            true,
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.05f), BlendMode.SrcAtop),
        )
        // aspectRatio 0.6666667 is a 2:3 width to height ratio. After the 10dp side padding, a
        // 120dp width gives a 180dp height, the same shape as the 200 by 300 size EarningLabel
        // requests.
        EarningLabel(
            subtitle,
            Modifier.fillMaxWidth()
                .padding(top = 14.dp)
                .padding(horizontal = 10.dp)
                .aspectRatio(0.6666667f),
        )
        // With no label badges, the bottom padding drops to 6dp and the description may take three
        // lines instead of two.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = if (label.isEmpty()) 6.dp else 10.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or empty description leaves only the badge list in the row.
            if (!description.isNullOrEmpty()) {
                Text(
                    text = description,
                    modifier = Modifier.wrapContentHeight()
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = 15.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (label.isEmpty()) 3 else 2,
                    style = MaterialTheme.typography.body1,
                )
            }
            BadgeList(label, Modifier.wrapContentWidth().height(16.dp))
        }
        // Composed after the other children, so these badges draw above both images and the foot
        // row.
        BadgeList(
            leadingIcon,
            Modifier.fillMaxWidth()
                .padding(4.dp)
                .height(16.dp)
                .padding(horizontal = 4.dp)
                .align(Alignment.TopStart),
            true,
        )
    }
}

@Composable
fun EarningLabel(text: String?, modifier: Modifier) {
    // A null subtitle composes nothing, so the card shows no label.
    if (text == null) return
    // Holds the last measured size. Because drawBehind reads this state, the border is redrawn
    // whenever onSizeChanged stores a new size.
    val labelSize = remember { mutableStateOf(Size.Zero) }
    // One Path is remembered and rebuilt on each draw instead of being allocated per frame.
    val path = remember { Path() }
    val cornerRadiusPx = with(LocalDensity.current) { cornerRadiusDp.toPx() }
    val strokeWidthPx = with(LocalDensity.current) { strokeWidthDp.toPx() }
    val borderModifier = remember {
        Modifier.drawBehind {
            path.updateRightRoundedCornerPath(labelSize.value, cornerRadiusPx)
            drawPath(path, color = highlightColor, style = Stroke(width = strokeWidthPx))
        }
    }
    Box(modifier = modifier) {
        // The clip and the border call the same outline builder, so the drawn stroke follows
        // exactly the clipped edge.
        NetworkImage(
            Modifier.fillMaxSize()
                .shadow(30.dp)
                .clip(GenericShape { size, _ -> updateRightRoundedCornerPath(size, cornerRadiusPx) })
                .onSizeChanged { labelSize.value = it.toSize() }
                .then(borderModifier),
            text,
            size = CoilSize(200, 300),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * The comic card of the home and landing lists: the background image over the card colour, the
 * series' title image (or, without one, its title) above the bottom badges, and the top badges over
 * everything.
 */
@Composable
fun ComicCard(
    color: Color,
    bgImageUrl: String?,
    titleImageUrl: String?,
    title: String?,
    topBadges: ImmutableList<SeriesItem>,
    bottomBadges: ImmutableList<SeriesItem>,
) {
    // An empty titleImageUrl counts as missing, the same as null.
    EventCard(color, bgImageUrl, titleImageUrl, if (titleImageUrl.isNullOrEmpty()) title else null, topBadges, bottomBadges)
}

/**
 * The event card: as the comic card, but the event's title is written under its title image.
 */
@Composable
fun EventCard(
    color: Color,
    bgImageUrl: String?,
    titleImageUrl: String?,
    title: String?,
    topBadges: ImmutableList<SeriesItem>,
    bottomBadges: ImmutableList<SeriesItem>,
) {
    Box(modifier = Modifier.fillMaxSize().background(color)) {
        NetworkImage(Modifier.fillMaxSize(), bgImageUrl, true, alignment = Alignment.TopCenter, contentScale = ContentScale.Crop)
        // Children stack in order: background image, then footer, then the top badges uppermost.
        CardFooter(titleImageUrl, title, bottomBadges, Modifier.align(Alignment.BottomCenter))
        BadgeList(topBadges, Modifier.fillMaxWidth().padding(4.dp).height(16.dp).padding(horizontal = 4.dp).align(Alignment.TopStart), true)
    }
}

/** Title image, title text (each when given) and the bottom badges, centred at the card's foot. */
@Composable
private fun CardFooter(titleImageUrl: String?, title: String?, badges: ImmutableList<SeriesItem>, modifier: Modifier) {
    // Bottom padding is 6dp when there are no badges and 10dp otherwise.
    Column(
        modifier = modifier.fillMaxWidth().padding(bottom = if (badges.isEmpty()) 6.dp else 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Null and empty URLs are both skipped, so no blank 2:1 slot is reserved.
        if (!titleImageUrl.isNullOrEmpty()) {
            // aspectRatio(2f) makes the image half as tall as it is wide; for example, 160dp wide
            // gives 80dp tall.
            NetworkImage(Modifier.fillMaxWidth().padding(horizontal = 10.dp).aspectRatio(2f), titleImageUrl)
        }
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 15.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body1,
            )
        }
        // Always composed, even for an empty list; only the column's padding reacts to emptiness.
        BadgeList(badges, Modifier.wrapContentWidth().height(16.dp))
    }
}

/**
 * Builds a closed outline with square left corners and rounded right ones. It resets first, so
 * repeated calls on one Path do not append. Example for 100 by 150 with radius 7: the top edge
 * runs to (93,0), a quarter arc in the rect from (86,0) to (100,14) turns from 270° to (100,7),
 * the right edge runs to (100,143), and an arc in the rect from (86,136) to (100,150) ends at
 * (93,150). The path then runs to (0,150) and closes.
 */
fun Path.updateRightRoundedCornerPath(size: Size, radius: Float) {
    val width = size.width
    val height = size.height

    reset()
    moveTo(0f, 0f)
    lineTo(width - radius, 0f)
    // forceMoveTo false links each arc to the current point with a line, keeping the outline one
    // contour.
    arcTo(
        Rect(width - radius * 2, 0f, width, radius * 2),
        270f, 90f, false
    )
    lineTo(width, height - radius)
    arcTo(
        Rect(width - radius * 2, height - radius * 2, width, height),
        0f, 90f, false
    )
    lineTo(0f, height)
    close()
}
