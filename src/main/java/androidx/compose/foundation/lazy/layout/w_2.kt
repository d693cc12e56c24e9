package androidx.compose.foundation.lazy.layout

import android.widget.TextView
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.c2_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.y1_2
import androidx.room.b_2
import androidx.room.d0_2
import androidx.room.o0_2
import cachedraw.CacheScope
import cachedraw.PaintResult
import callback.IntCallback
import app.menu.chip.MenuChipData
import app.menu.chip.MenuChipItemType
import chip.SwitchChipType
import app.menu.chip.SwitchMenuChipData
import com.bumptech.glide.d_2
import com.ironsource.sdk.controller.v_2
import com.ironsource.x8_2
import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.inbox.InboxActivityLogListApiData
import com.lantania.data.api.model.inbox.InboxMessageListApiData
import com.lantania.data.datasource.event.EventRemoteDataSourceImpl
import com.lantania.data.datasource.inbox.InboxActivityLogRemoteDataSourceImpl
import com.lantania.data.datasource.inbox.InboxGiftRemoteDataSourceImpl
import com.lantania.data.datasource.inbox.InboxMessageRemoteDataSourceImpl
import com.lantania.data.datasource.zaltanix.ZaltaNixRemoteDataSourceImpl
import com.lantania.data.datasource.layout.MenuRemoteDataSourceImpl
import com.lantania.data.db.dao.legacy.DownloadedEpisodeDao_Impl
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesContentType
import com.lantania.ui.library.comment.LibraryCommentFragment
import com.lantania.ui.widget.ClockTimerTextView
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.TimerText
import app.comic.pages.PageComicFragment
import connection.Connection
import content.ContentState
import database.Database
import app.databinding.ComicListBinding
import drawing.DrawCache
import drawing.DrawScopeImpl
import drawing.EmptyStyle
import drawing.StrokeStyle
import events.EventSink
import fallback.EmptyDrawer
import app.resources2.SeriesFilterViewModel
import app.resources7.FilterState
import geometry.Dimension
import geometry.RoundRectData
import gestures.ScrollContainer
import graphics.BitmapInfo
import graphics.BitmapPaint
import graphics.ColorUtils
import graphics.CommandListFactory
import graphics.DrawCommandList
import graphics.DrawState
import graphics.ShaderPaint
import graphics.ShapeOutline
import graphics.TintFilter
import graphics.VectorPaint
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlin.math.min
import lambdas.PairLambda
import layer.DrawBlock
import app.ui.download.SliderState
import modifier.ColorFillDrawer
import modifier.CornerUtils
import modifier.FlingState
import modifier.ImageBitmapDrawer
import modifier.PainterCache
import modifier.PainterModifier
import modifier.RefreshablePainter
import predicate.Predicate
import provider.Provider
import app.resources20.ToggleState
import toggle.SwitchPosition
import app.series.databinding.ScrollToolbarBinding
import tracking.ResponseHolder
import transform.DrawTransform
import units.FloatUtils
import app.resources13.Helpers
import util.PackedSize

/**
 * A single function object shared by many call sites. `a` picks the branch, `b` is the value
 * captured for that branch, and `args` is the one call argument. Every branch casts `b` and `args`
 * to its own types, so a mismatched pair throws ClassCastException instead of being ignored.
 */
class w_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : (Any?) -> Any? {
    /**
     * Any `a` without its own branch falls through to the clock-timer branch at the end.
     */
    override operator fun invoke(args: Any?): Any? {
        return when (a) {
            // A null predicate accepts every argument.
            2 -> (b as Predicate?)?.test(args) ?: true
            19 -> {
                val painter = b as RefreshablePainter
                // onChange runs only while a change is pending. Otherwise the call does nothing.
                if (painter.pending) {
                    painter.onChange()
                }
                Unit
            }
            20 -> {
                val state = b as FlingState
                val delta = args as Float
                // The fraction left over from the previous step is added back, so sub-pixel deltas
                // add up instead of being lost to rounding.
                val requestedPosition = state.offset() + delta + state.residual
                // The position is clamped to 0..range width. Example: offset 98, delta 5, residual
                // 0 and width 100 give requested 103, clamped to 100, so scrollAmount is 2.
                val scrollPosition = Helpers.coerceIn(requestedPosition, 0f, state.range.width())
                val deltaExceedsBounds = requestedPosition != scrollPosition
                val scrollAmount = scrollPosition - state.offset()
                // Only whole pixels are scrolled. Example: offset 10, delta 3.7 and residual 0.2
                // give scrollAmount 3.9, scrollWhole 4, target 14 and a new residual of -0.1.
                val scrollWhole = Math.round(scrollAmount)
                val intPosition = state.offset() + scrollWhole
                state.scroller.scrollTo(intPosition)
                // Keep the fractional part for the next scroll step
                state.residual = scrollAmount - scrollWhole
                // Inside the bounds the whole delta is reported as consumed. When clamped, only
                // the distance actually available from the current offset is reported, so the
                // caller can pass the rest on.
                if (deltaExceedsBounds) scrollAmount else delta
            }
            22 -> EventRemoteDataSourceImpl.mapEventResponse(
                b as EventRemoteDataSourceImpl,
                args as ApiResponse,
            )
            23 -> InboxActivityLogRemoteDataSourceImpl.toActivityLogList(
                b as InboxActivityLogRemoteDataSourceImpl,
                args as InboxActivityLogListApiData,
            )
            25 -> InboxMessageRemoteDataSourceImpl.toInboxMessageList(
                b as InboxMessageRemoteDataSourceImpl,
                args as InboxMessageListApiData,
            )
            26 -> ZaltaNixRemoteDataSourceImpl.toZaltaNix(
                b as ZaltaNixRemoteDataSourceImpl,
                args as ApiResponse,
            )
            27 -> MenuRemoteDataSourceImpl.convertResponseToMenus(
                b as MenuRemoteDataSourceImpl,
                args as ApiResponse,
            )
            7 -> {
                val sink = b as EventSink
                // Only ResponseHolder arguments are marked, and before the sink receives them.
                // Anything else is forwarded unchanged.
                if (args is ResponseHolder) {
                    args.markAs(4)
                }
                sink.accept(args)
                Unit
            }
            9 -> (b as o0_2).createOpenHelper(args as b_2)
            10 -> {
                val fragment = b as PageComicFragment
                val visibility = args as ToggleState?
                val verticalScrollBar = (fragment.binding as ComicListBinding).fastScroller
                // A null state leaves the scrollbar visibility as it is.
                when (visibility) {
                    ToggleState.ON -> verticalScrollBar.setScrollBarVisible(true)
                    ToggleState.OFF -> verticalScrollBar.setScrollBarVisible(false)
                    else -> {}
                }
                Unit
            }
            11 -> {
                val viewModel = b as SeriesFilterViewModel
                val filterState = args as FilterState
                val browseFilter = filterState.browseFilter
                val contentType = filterState.contentType
                val list = ArrayList<Any>()
                // Each known menu id yields the same series-type switch chip followed by a sort
                // chip. They differ only in the default sort used when no filter is chosen. Any
                // other id yields an empty list.
                when (viewModel.menuId) {
                    -107, -102 -> {
                        // A null content type counts as ALL, which maps to the NONE switch
                        // position.
                        list.add(
                            SwitchMenuChipData(
                                SwitchChipType.SERIES_TYPE,
                                when (contentType ?: SeriesContentType.ALL) {
                                    SeriesContentType.COMIC_ONLY -> SwitchPosition.LEFT
                                    SeriesContentType.NOVEL_ONLY -> SwitchPosition.RIGHT
                                    else -> SwitchPosition.NONE
                                },
                                8,
                            ),
                        )
                        list.add(MenuChipData(MenuChipItemType.SORT_BY, browseFilter ?: BrowseFilter.UPDATED))
                    }
                    -105 -> {
                        list.add(
                            SwitchMenuChipData(
                                SwitchChipType.SERIES_TYPE,
                                when (contentType ?: SeriesContentType.ALL) {
                                    SeriesContentType.COMIC_ONLY -> SwitchPosition.LEFT
                                    SeriesContentType.NOVEL_ONLY -> SwitchPosition.RIGHT
                                    else -> SwitchPosition.NONE
                                },
                                8,
                            ),
                        )
                        list.add(MenuChipData(MenuChipItemType.SORT_BY, browseFilter ?: BrowseFilter.NEWEST))
                    }
                    -103 -> {
                        list.add(
                            SwitchMenuChipData(
                                SwitchChipType.SERIES_TYPE,
                                when (contentType ?: SeriesContentType.ALL) {
                                    SeriesContentType.COMIC_ONLY -> SwitchPosition.LEFT
                                    SeriesContentType.NOVEL_ONLY -> SwitchPosition.RIGHT
                                    else -> SwitchPosition.NONE
                                },
                                8,
                            ),
                        )
                        list.add(MenuChipData(MenuChipItemType.SORT_BY, browseFilter ?: BrowseFilter.FREE))
                    }
                    -101 -> {
                        list.add(
                            SwitchMenuChipData(
                                SwitchChipType.SERIES_TYPE,
                                when (contentType ?: SeriesContentType.ALL) {
                                    SeriesContentType.COMIC_ONLY -> SwitchPosition.LEFT
                                    SeriesContentType.NOVEL_ONLY -> SwitchPosition.RIGHT
                                    else -> SwitchPosition.NONE
                                },
                                8,
                            ),
                        )
                        list.add(MenuChipData(MenuChipItemType.SORT_BY, browseFilter ?: BrowseFilter.ADDED))
                    }
                    else -> {}
                }
                list
            }
            12 -> {
                val binding = b as ScrollToolbarBinding
                // Pull-to-refresh is disabled only while loading. A null status enables it.
                val statusInfo = args as StatusInfo?
                binding.refreshLayout.isEnabled = statusInfo != StatusInfo.LOADING
                Unit
            }
            13 -> (b as Provider).invoke()
            14 -> {
                val slider = b as SliderState
                val state = args as DrawState
                // The low 32 bits of the packed size hold the second float, read back with
                // Float.fromBits. The offset is the track width minus that value.
                state.offset = slider.track.width() - Float.fromBits((state.size and 0xffffffffL).toInt())
                Unit
            }
            15 -> {
                val fragment = b as LibraryCommentFragment
                val state = args as ContentState
                fragment.adapter.submitLoadState(state)
                Unit
            }
            16 -> (b as IntCallback).accept(args as Int)
            17 -> {
                val node = b as PainterModifier
                val brush = args as CacheScope
                val alpha = node.alpha
                val finalResult: PaintResult
                // Nothing is drawn when scale times alpha is negative or the shorter side is zero.
                // EmptyDrawer is returned instead.
                if (brush.scale() * alpha >= 0f && Dimension.minSide(brush.params.size()) > 0f) {
                    // An alpha of zero still gives a stroke of 1. Otherwise scale times alpha is
                    // rounded up, e.g. scale 2 and alpha 1.5 give 3.
                    val saturatedAlpha = if (FloatUtils.isEqual(node.alpha, 0f)) {
                        1f
                    } else {
                        val currentAlpha = node.alpha
                        ceil(brush.scale() * currentAlpha)
                    }
                    val viewportSize = Dimension.minSide(brush.params.size())
                    // The stroke is capped at half the shorter side, rounded up. A shorter side of
                    // 5 caps it at 3, so scale 2 and alpha 1.5 give stroke 3 and radius 1.5.
                    val threshold = ceil(viewportSize / 2f)
                    val strokeWidth = min(saturatedAlpha, threshold)
                    val radius = strokeWidth / 2f
                    // Two floats packed into the high and low 32 bits of a long
                    val topLeft = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
                    // The stroke rectangle is inset by half the stroke at the origin and shrunk by
                    // the full stroke, so the stroke stays inside the bounds. Example: width 100
                    // and stroke 4 give origin (2, 2) and size 96, and the stroke covers 0..100.
                    val insetWidth = Float.fromBits((brush.params.size() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((brush.params.size() and 0xffffffffL).toInt()) - strokeWidth
                    val bottomRight = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val drawSizeBox = strokeWidth * 2f
                    // When twice the stroke is wider than the shorter side, the outline would
                    // overlap itself. In that case the shape is drawn filled instead: no inner
                    // cut-out, full size and EmptyStyle.
                    val imageStyle = drawSizeBox > Dimension.minSide(brush.params.size())
                    val result = node.factory.create(brush.params.size(), brush.params.layoutDirection, brush)
                    if (result is BitmapPaint) {
                        val colorApplied = node.tint
                        val drawScope = result.commands
                        if (imageStyle) {
                            finalResult = brush.onDraw(PairLambda(14, result, colorApplied))
                        } else {
                            // Config 1 is used when a tint is present and 0 otherwise. The tint
                            // becomes a colour filter with full alpha.
                            val config: Int
                            val colorFilter: TintFilter?
                            if (colorApplied != null) {
                                val tinted = ColorUtils.withAlpha(colorApplied.color, 1.0f)
                                colorFilter = TintFilter(tinted, 5)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val bounds = drawScope.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            if (node.cache == null) {
                                node.cache = PainterCache()
                            }
                            val cached = node.cache!!
                            var commandList = cached.commands
                            if (commandList == null) {
                                commandList = CommandListFactory.create()
                                cached.commands = commandList
                            }
                            commandList.reset()
                            DrawCommandList.addRect(commandList, bounds)
                            commandList.drawInto(commandList, drawScope, 0)
                            val bitmapHolder = kotlin.jvm.internal.c0_2()
                            // Each side of the bounds is rounded up to whole pixels and packed
                            // with width in the high 32 bits and height in the low 32 bits.
                            // Example: left 0.5 and right 10.2 give width 10.
                            val packedWidth = ceil(bounds.right - left).toInt()
                            val packedBounds = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or
                                (packedWidth.toLong() shl 32)
                            val cache = node.cache!!
                            var bitmapRef = cache.bitmapRef
                            var canvas = cache.canvas
                            val currentInfo = if (bitmapRef != null) BitmapInfo(bitmapRef.config()) else null
                            val configMatches: Int
                            // A cached bitmap with config 0 is accepted for either requested
                            // config. Any other cached config must equal the requested one.
                            if (currentInfo == null || currentInfo.config != 0) {
                                val currentInfo2 = if (bitmapRef != null) BitmapInfo(bitmapRef.config()) else null
                                configMatches = if (currentInfo2 == null || config != currentInfo2.config) 0 else 1
                            } else {
                                configMatches = 1
                            }
                            // Reuse the cached bitmap only if it is large enough and has a fitting config
                            if (bitmapRef == null || canvas == null ||
                                Float.fromBits((brush.params.size() shr 32).toInt()) > bitmapRef.bitmap.width.toFloat() ||
                                Float.fromBits((brush.params.size() and 0xffffffffL).toInt()) >
                                bitmapRef.bitmap.height.toFloat() ||
                                configMatches == 0
                            ) {
                                // A replaced bitmap also gets a new canvas, and both are stored
                                // back so the next draw can reuse them.
                                bitmapRef = ShapeOutline.createBitmap(
                                    (packedBounds shr 32).toInt(),
                                    (packedBounds and 0xffffffffL).toInt(),
                                    config,
                                )
                                cache.bitmapRef = bitmapRef
                                canvas = ShapeOutline.canvasOf(bitmapRef)
                                cache.canvas = canvas
                            }
                            var drawCache = cache.drawCache
                            if (drawCache == null) {
                                drawCache = DrawCache()
                                cache.drawCache = drawCache
                            }
                            val context = drawCache.context
                            val params = drawCache.params
                            val bitmapSize = PackedSize.toSize(packedBounds)
                            val layoutDirection = brush.params.layoutDirection
                            // The shared draw params are swapped for this bitmap and restored
                            // after canvas.end(). Other users of the same DrawCache then see their
                            // previous density, direction, canvas and size.
                            val prevDensity = params.density
                            val prevLayoutDirection = params.layoutDirection
                            val prevCanvas = params.canvas
                            val prevSize = params.size
                            params.density = brush
                            params.layoutDirection = layoutDirection
                            params.canvas = canvas
                            params.size = bitmapSize
                            canvas.begin()
                            DrawScopeImpl.drawBackground(0f, 58, ColorUtils.DEFAULT_COLOR, bitmapSize, drawCache)
                            // Shifts the top-left of the bounds to the bitmap origin. The finally
                            // block undoes the shift even if drawing throws.
                            val dx = -left
                            val dy = -top
                            (context.transform as DrawTransform).translate(dx, dy)
                            try {
                                DrawScopeImpl.drawPainter(
                                    drawCache,
                                    result.commands,
                                    colorApplied,
                                    0f,
                                    StrokeStyle(drawSizeBox, 0f, 0, 0, 30),
                                    52,
                                )
                                val currentWidth = Float.fromBits((drawCache.currentSize() shr 32).toInt())
                                // These scale factors grow the drawing by one pixel in each
                                // dimension around the centre. Example: width 100 gives 1.01.
                                val pivotX = (currentWidth + 1.0f) / Float.fromBits((drawCache.currentSize() shr 32).toInt())
                                val pivotY = (Float.fromBits((drawCache.currentSize() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((drawCache.currentSize() and 0xffffffffL).toInt())
                                val pivot = drawCache.center()
                                val layerSaveCount = context.save()
                                context.canvas().begin()
                                // The finally block ends the layer and restores the save count
                                // even when drawing throws, keeping the canvas balanced.
                                try {
                                    (context.transform as DrawTransform).scaleAround(pivotX, pivotY, pivot)
                                    DrawScopeImpl.drawPainter(drawCache, commandList, colorApplied, 0f, null, 28)
                                } finally {
                                    context.canvas().end()
                                    context.restore(layerSaveCount)
                                }
                            } finally {
                                (context.transform as DrawTransform).translate(-dx, -dy)
                            }
                            canvas.end()
                            params.density = prevDensity
                            params.layoutDirection = prevLayoutDirection
                            params.canvas = prevCanvas
                            params.size = prevSize
                            bitmapRef.bitmap.prepareToDraw()
                            bitmapHolder.a = bitmapRef
                            finalResult = brush.onDraw(DrawBlock(bounds, bitmapHolder, packedBounds, colorFilter, 1))
                        }
                    } else if (result is VectorPaint) {
                        val colorApplied = node.tint
                        val roundRect = result.rect
                        if (d_2.o(roundRect)) {
                            val cornerRadius = roundRect.topLeft
                            val stroke = StrokeStyle(strokeWidth, 0f, 0, 0, 30)
                            finalResult = brush.onDraw(
                                ImageBitmapDrawer(
                                    imageStyle,
                                    colorApplied,
                                    cornerRadius,
                                    radius,
                                    strokeWidth,
                                    topLeft,
                                    bottomRight,
                                    stroke,
                                ),
                            )
                        } else {
                            if (node.cache == null) {
                                node.cache = PainterCache()
                            }
                            val cache = node.cache!!
                            var commandList = cache.commands
                            if (commandList == null) {
                                commandList = CommandListFactory.create()
                                cache.commands = commandList
                            }
                            commandList.reset()
                            DrawCommandList.recordRoundRect(commandList, roundRect)
                            if (!imageStyle) {
                                // Cut the inner round rect out so only the border remains
                                val innerCommands = CommandListFactory.create()
                                val shrunkenWidth = roundRect.width() - strokeWidth
                                val shrunkenHeight = roundRect.height() - strokeWidth
                                val topLeftCorner = CornerUtils.clampCorner(roundRect.topLeft, strokeWidth)
                                val topRightCorner = CornerUtils.clampCorner(roundRect.topRight, strokeWidth)
                                val bottomLeftCorner = CornerUtils.clampCorner(roundRect.bottomLeft, strokeWidth)
                                val bottomRightCorner = CornerUtils.clampCorner(roundRect.bottomRight, strokeWidth)
                                DrawCommandList.recordRoundRect(
                                    innerCommands,
                                    RoundRectData(
                                        strokeWidth,
                                        strokeWidth,
                                        shrunkenWidth,
                                        shrunkenHeight,
                                        topLeftCorner,
                                        topRightCorner,
                                        bottomRightCorner,
                                        bottomLeftCorner,
                                    ),
                                )
                                commandList.drawInto(commandList, innerCommands, 0)
                            }
                            finalResult = brush.onDraw(PairLambda(13, commandList, colorApplied))
                        }
                    } else {
                        // Only bitmap, vector and shader results are handled. Any other kind
                        // throws.
                        if (result !is ShaderPaint) {
                            throw NoWhenBranchMatchedException()
                        }
                        val colorApplied = node.tint
                        val offset = if (imageStyle) 0L else topLeft
                        val clipSize = if (imageStyle) brush.params.size() else bottomRight
                        val style = if (imageStyle) EmptyStyle else StrokeStyle(strokeWidth, 0f, 0, 0, 30)
                        finalResult = brush.onDraw(ColorFillDrawer(colorApplied, offset, clipSize, style))
                    }
                } else {
                    finalResult = brush.onDraw(EmptyDrawer(4))
                }
                finalResult
            }
            28 -> DownloadedEpisodeDao_Impl.getDownloadedEpisodeList(
                b as DownloadedEpisodeDao_Impl,
                args as Connection,
            )
            0 -> x_2(b as y_2, 0)
            1 -> x_2(b as i0_2, 2)
            3 -> {
                val notification = args as d1_2
                (b as c1_2).a.a(notification.e)
            }
            4 -> {
                val notification = args as f1_2
                notification.b == b as d1_2
            }
            5 -> {
                (b as b0_2).c(args)
                Unit
            }
            6 -> {
                val recomposer = b as c2_2
                val cause = args as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                // The failure that ended the effect job is kept as the cause of the cancellation.
                cancellation.initCause(cause)
                // The job check and the state change happen together under the monitor of
                // recomposer.c.
                synchronized(recomposer.c) {
                    val runnerJob = recomposer.d
                    // With a running job, shutdown only starts here: the job is cancelled and the
                    // rest is left to its completion handler. Without one, the cancellation is
                    // stored and the state goes straight to ShutDown.
                    if (runnerJob != null) {
                        recomposer.u.j(y1_2.ShuttingDown)
                        runnerJob.cancel(cancellation)
                        recomposer.r = null
                        runnerJob.invokeOnCompletion(PairLambda(9, recomposer, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.j(y1_2.ShutDown)
                    }
                }
                Unit
            }
            8 -> {
                (b as d0_2).h = args as Database
                Unit
            }
            24 -> InboxGiftRemoteDataSourceImpl.mapGiftList(
                b as InboxGiftRemoteDataSourceImpl,
                args as List<*>,
            )
            21 -> v_2.c(b as v_2, args as x8_2)
            18 -> {
                val found = b as kotlin.jvm.internal.x_2
                // Stays true once a scroll container has been reached
                val hasContainer = if (!found.a) (args as ScrollContainer).active else true
                found.a = hasContainer
                // The result is the negation, so it turns false from the first active container
                // onward.
                !hasContainer
            }
            else -> {
                val view: TextView = b as ClockTimerTextView
                val value = args as Long
                val max = ClockTimerTextView.INITIAL_VALUE
                // Milliseconds are truncated to whole seconds by integer division, e.g. 61999
                // becomes 61.
                val seconds = value / 1000
                view.text = TimerText.toElapsedTime(seconds)
                Unit
            }
        }
    }
}
