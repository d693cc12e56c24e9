/*
 * A single Function1 whose kind picks one of five behaviours, with the values it needs captured in
 * first through fifth and cast per branch, so a mismatched value throws ClassCastException. Kind 0
 * folds one polled drag event into shared state and recomputes a scroll delta. Kind 1 draws
 * content and then a text cursor, and kind 2 hands a back-stack entry and its slice of a list to a
 * restore callback. Kind 3 builds a DisposeHandle, and any other kind copies editing settings into
 * a SessionTarget.
 */
package app.delegate

import android.graphics.Paint
import android.os.Bundle
import androidx.compose.runtime.MutableState
import dragging.DragEventHandler
import editing.EditOptions
import editing.OffsetMapping
import editing.TextValue
import effects.DisposeHandle
import geometry.Rect
import graphics.Paints
import graphics.TextSelection
import input.NodeHolder
import input.SessionTarget
import app.text.input.Store
import kotlin.jvm.internal.Ref
import navigation.BackStackEntry
import navstate.RestoreCallback
import node.ContentScope
import node.NodeLocals
import platform.KeyboardService
import platform.PlatformLocals
import app.lantania.coroutine.LambdaRunner
import textfield.CursorDefaults
import textfield.InputState

class BranchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments so the list lands in first and the BooleanRef in fifth, which is
     * where the kind 2 branch reads them.
     */
    constructor(
        f: Ref.BooleanRef,
        b1: ArrayList<*>,
        c1: Ref.IntRef,
        d: RestoreCallback,
        e: Bundle,
    ) : this(b1, c1, d, e, f, 2)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val thisInternal = first as DragEventHandler
                @Suppress("UNCHECKED_CAST")
                val p0 = second as Ref.ObjectRef<Any?>
                val p2 = third as Ref.FloatRef
                val p3 = fourth as SlotTable
                val p4 = fifth as Ref.BooleanRef
                val p1Float = p1 as Float
                val next = DragEventHandler.pollEvent(thisInternal.events)
                if (next != null) {
                    thisInternal.consume(next)
                    val state = p0.element as ButtonState
                    val merged = state.merge(next)
                    p0.element = merged
                    val componentCount = merged.offset
                    val slot = p3.adjustOffset(componentCount)
                    val index = p3.toScrollDelta(slot)
                    p2.element = index
                    // The BooleanRef is set true only when the new delta differs from the argument
                    // by more than FloatComparisons treats as zero; a delta of 3.0 against an
                    // argument of 3.0 gives false.
                    p4.element = !FloatComparisons.isAboutZero(p2.element - p1Float)
                    return next != null
                }
                return next != null
            }

            1 -> {
                val store = first as Store
                val state0 = second as OffsetMapping
                val state1 = third as TextValue
                val state2 = fourth as InputState
                val selection = fifth as TextSelection
                val provider = p1 as ContentScope
                provider.drawContent()
                val any = provider.canvasScope
                val alpha = store.cursorAlpha.currentValue()
                if (alpha != 0.0f) {
                    // Draws the cursor as a vertical line, kept inside the width and snapped to the pixel grid.
                    val cachedValues = state1.selection
                    // The high 32 bits of the packed selection are mapped through the offset
                    // mapping to an index in the transformed text, and that index's cursor
                    // rectangle positions the line.
                    val targetIndices = state0.toTransformed((cachedValues shr 32).toInt())
                    val layoutInput = state2.layoutResult()
                    val composeTextLayout = if (layoutInput != null) {
                        layoutInput.value.cursorRect(targetIndices)
                    } else {
                        // Without a layout result the rectangle is all zero, so the line sits half
                        // a width from the left edge with zero length.
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is floored to whole pixels and never below 1, so a 0.6 px width
                    // draws as 1 px.
                    var cursorWidth = Math.floor(provider.toPx(CursorDefaults.width).toDouble()).toFloat()
                    if (cursorWidth < 1.0f) {
                        cursorWidth = 1.0f
                    }
                    val source = composeTextLayout.left
                    var halfWidth = cursorWidth / 2
                    var end2 = source + halfWidth
                    val maxX = Float.fromBits((any.size() shr 32).toInt()) - halfWidth
                    if (end2 > maxX) {
                        end2 = maxX
                    }
                    // With the clamp above, this keeps the centre at least half a width from
                    // either edge: for a 2 px line on a 100 px canvas, a left of 0.3 gives 1.3, a
                    // left of -5 gives 1 and a left of 99.5 gives 99.
                    if (!(end2 < halfWidth)) {
                        halfWidth = end2
                    }
                    // Odd widths are centred on a half pixel and even widths on a whole pixel, so
                    // the stroke covers whole pixels: a centre of 10.3 becomes 10.5 for width 1
                    // and 10.0 for width 2.
                    val centerX = if (cursorWidth.toInt() % 2 == 1) {
                        Math.floor(halfWidth.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(halfWidth.toDouble()).toFloat()
                    }
                    val top = composeTextLayout.top
                    // Points are packed with x in the high 32 bits and y in the low 32 bits as raw
                    // float bits, giving a vertical line from the top to the bottom of the cursor
                    // rectangle.
                    val start = (centerX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = composeTextLayout.bottom
                    val end = (centerX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val layered = any.drawParams.canvas
                    var path = any.strokePaint
                    if (path == null) {
                        path = Paints.create()
                        path.setStyle(1)
                        any.strokePaint = path
                    }
                    val paint = path.paint as Paint
                    selection.applyTo(alpha, any.size(), path)
                    // The stroke paint is cached on the canvas scope and reused, so each property
                    // is written only when it differs from the current value.
                    if (path.colorFilter != null) {
                        path.setColorFilter(null)
                    }
                    if (path.blendMode != 3) {
                        path.setBlendMode(3)
                    }
                    if (paint.strokeWidth != cursorWidth) {
                        path.setStrokeWidth(cursorWidth)
                    }
                    if (paint.strokeMiter != 4.0f) {
                        paint.strokeMiter = 4.0f
                    }
                    if (path.strokeCap() != 0) {
                        path.setStrokeCap(0)
                    }
                    if (path.strokeJoin() != 0) {
                        path.setStrokeJoin(0)
                    }
                    if (!paint.isFilterBitmap) {
                        path.setFilterQuality(1)
                    }
                    layered.drawLine(start, end, path)
                }
                return Unit
            }

            2 -> {
                val x = fifth as Ref.BooleanRef
                @Suppress("UNCHECKED_CAST")
                val list = first as ArrayList<Any?>
                val a0 = second as Ref.IntRef
                val f = third as RestoreCallback
                val bundle = fourth as Bundle
                val l = p1 as BackStackEntry
                x.element = true
                val indexOf = list.indexOf(l)
                // The IntRef is a running start shared across calls, so each entry receives the
                // items after the previous found entry up to and including itself: from a start of
                // 0, an entry at index 2 gets items 0 to 2 and moves the start to 3, and a later
                // entry at index 4 gets items 3 and 4.
                val list22 = if (indexOf != -1) {
                    val a3 = a0.element
                    val subList = list.subList(a3, indexOf + 1)
                    a0.element = indexOf + 1
                    subList
                } else {
                    // An entry missing from the list gets an empty list and leaves the running
                    // start unchanged.
                    emptyList()
                }
                f.restore(l.destination, bundle, l, list22)
                return Unit
            }

            3 -> {
                val set = second as Set<*>
                val set2 = third as Set<*>
                val e1 = fourth as MutableState<*>
                val e2 = fifth as MutableState<*>

                return DisposeHandle(first, set, set2, e1, e2)
            }

            else -> {
                val v = first as TextValue
                val b = second as NodeHolder
                val j = third as EditOptions
                val a = fourth as LambdaRunner
                val c = fifth as Function1<*, *>
                val t = p1 as SessionTarget
                val a3 = b.node
                t.textValue = v
                t.options = j
                t.runner = a
                t.onChange = c
                // When the holder has no node, both states and the keyboard service become null
                // rather than keeping values from an earlier call.
                t.primaryState = if (a3 != null) a3.primaryState else null
                t.secondaryState = if (a3 != null) a3.secondaryState else null
                t.platformService = if (a3 != null) {
                    NodeLocals.currentValueOf(a3, PlatformLocals.keyboardService) as KeyboardService
                } else {
                    null
                }
                return Unit
            }
        }
    }
}
