/*
 * Bundles three callbacks that share one captured integer, offset, and up to three captured
 * objects chosen by kind. Kind 0 records the state objects read while a derived state is computed.
 * Kind 1 places a row of items inside a placement area, and the last branch places one
 * horizontally scrolling item after updating its scroll position. Each branch returns Unit.
 */
package androidx.compose.runtime

import counters.IntBox
import gestures.Orientation
import layout.MeasuringScope
import layout.PlacedItem
import layout.PlacementArea
import maps.ObjectIntMap
import rowlayout.AlignedLayout
import rowlayout.ItemParentData
import scrolling.HorizontalScrollLayout
import scrolling.LayoutResultHolder
import scrolling.ScrollMath
import snapshots.TrackedState
import unit.LayoutDirection

/**
 * Layout-related callback selected by [kind]; [offset] is an extra integer captured alongside the three objects.
 */
class g0_2(
    val offset: Int,
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?
) : Function1<Any?, Any?> {
    /**
     * Builds a kind 1 placer, storing placeables, layout and positions as primary, secondary and
     * tertiary, in a different order from these parameters.
     */
    constructor(placeables: Array<PlacedItem>, layout: AlignedLayout, offset: Int, positions: IntArray) :
        this(offset, 1, placeables, layout, positions)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val state = primary as i0_2
                val clip = secondary as IntBox
                val stack = tertiary as ObjectIntMap
                // Reading the state being derived inside its own calculation is rejected at once,
                // before anything is recorded.
                if (p0 === state) throw IllegalStateException("A derived state calculation cannot read itself")
                if (p0 is TrackedState) {
                    // Each tracked object keeps the smallest limit seen, and objects that are not
                    // TrackedState are ignored. With clip.value 5 and offset 2 the limit is 3, so
                    // an entry already at 1 stays 1, one at 4 drops to 3, and a new object is
                    // stored at 3.
                    val limit = clip.value - offset
                    val idx = stack.findIndex(p0 as Any?)
                    val priorLimit = if (idx >= 0) stack.values[idx] else Int.MAX_VALUE
                    stack.put(minOf(limit, priorLimit), p0 as Any?)
                }
                return Unit
            }
            1 -> {
                val placeables = primary as Array<PlacedItem>
                val pos = secondary as AlignedLayout
                val paddings = tertiary as IntArray
                val scope = p0 as PlacementArea
                // positions must hold at least one entry per placeable, because index i reads it
                // for the item's x coordinate.
                var i = 0
                for (p in placeables) {
                    val idx = i++
                    val modifier = p.parentData()
                    // An item's own ItemParentData alignment, when present, overrides the layout's
                    // alignment; both are given offset and the item's height to compute y.
                    val shapeModifier = if (modifier is ItemParentData) modifier else null
                    val strokeW = shapeModifier?.let { it.alignment }
                    val adjusted = offset
                    val strokePad = if (strokeW != null) {
                        strokeW.align(adjusted, p.height, LayoutDirection.Ltr)
                    } else {
                        pos.alignment.align(p.height, adjusted)
                    }
                    PlacementArea.placeAt(scope, p, paddings[idx], strokePad)
                }
                return Unit
            }
            else -> {
                val item = primary as HorizontalScrollLayout
                val reporter = secondary as MeasuringScope
                val itemPos = tertiary as PlacedItem
                val scope = p0 as PlacementArea
                val aligner = item.cursorIndex
                val box = item.position
                val mainAxisSize = item.transform
                // The layout result may be null, in which case a null viewport is passed on to the
                // bounds calculation.
                val layoutInfo = item.layoutResultProvider.invoke() as LayoutResultHolder?
                val viewport = layoutInfo?.let { it.value }
                val isRtl = reporter.getLayoutDirection() == LayoutDirection.Rtl
                val size = itemPos.width
                val mainMeasured = ScrollMath.cursorBounds(scope, aligner, mainAxisSize, viewport, isRtl, size)
                box.update(Orientation.Horizontal, mainMeasured, offset, size)
                // The item is shifted left by the updated scroll offset, rounded: an offset of
                // 12.6 places it at x = -13.
                val placementGap = Math.round(-box.offset())
                PlacementArea.placeRelativeAt(scope, itemPos, placementGap, 0)
                return Unit
            }
        }
    }
}
