/*
 * One Function1 whose kind selects how its argument meets a single MutableState. Kinds 0 and 6
 * treat the state's value as a function and call it with the argument, and kind 0 returns the
 * result as a Float. The last branch reads a Color from the state and draws with it. Every other
 * kind stores the argument, or a value derived from it, into the state and returns Unit.
 */
package app.delegate

import androidx.compose.runtime.MutableState
import content.ContentState
import content.ReadyState
import conversions.SizeConversions
import drawing.DrawScope
import geometry.ItemIdRequest
import geometry.Size
import graphics.Color
import layout.Coordinates
import selection.SelectionSpan
import unit.IntSize
import widget.SwitchWidget

class StateUpdateLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val f = p1 as Float
                @Suppress("UNCHECKED_CAST")
                return ((state.value as Function1<Any?, Any?>).invoke(f) as Number).toFloat()
            }
            1 -> {
                // The packed IntSize is converted to a Size before storing.
                val j = SizeConversions.toSize((p1 as IntSize).packedValue)
                val e = Size(j)
                state.value = e
                return Unit
            }
            2 -> {
                val p = p1 as ContentState
                // Stores true only for a ReadyState and false for any other content state.
                state.value = p is ReadyState
                return Unit
            }
            3 -> {
                val x = p1 as ContentState
                state.value = x is ReadyState
                return Unit
            }
            4 -> {
                val h = p1 as SelectionSpan
                // A reversed span stores its end, otherwise its start.
                val h1 = if (h.reversed) h.end else h.start
                state.value = h1
                return Unit
            }
            5 -> {
                val list = p1 as List<*>
                if (state != null) {
                    state.value = list
                }
                return Unit
            }
            6 -> {
                val b = p1 as ItemIdRequest
                @Suppress("UNCHECKED_CAST")
                (state.value as Function1<Any?, Any?>).invoke(b)
                return Unit
            }
            7 -> {
                val w = p1 as Coordinates
                state.value = w
                return Unit
            }
            8 -> {
                val w1 = p1 as Coordinates
                state.value = w1
                return Unit
            }
            9 -> {
                val w2 = p1 as Coordinates
                state.value = w2
                return Unit
            }
            else -> {
                // Draws a horizontal line of the given thickness at the bottom edge of the draw area.
                val d = p1 as DrawScope
                val a = (state.value as Color).value
                val length = d.toPx(SwitchWidget.width)
                val thickness = d.toPx(SwitchWidget.thickness)
                val strokeWidth = thickness / 2f
                // The low 32 bits of the packed size hold the height, so both ends sit at y equal
                // to the height. The ends are inset by half the thickness: with a 40 px length and
                // a 4 px thickness, the line runs from x 2 to x 38 with a stroke width of 4.
                val height = Float.fromBits((d.size and 0xffffffffL).toInt())
                val start = (strokeWidth.toRawBits().toLong() shl 32) or
                    ((0xffffffffL and height.toRawBits().toLong()) and 0xffffffff)
                val height2 = Float.fromBits((d.size and 0xffffffffL).toInt())
                val end = ((length - strokeWidth).toRawBits().toLong() shl 32) or
                    ((0xffffffffL and height2.toRawBits().toLong()) and 0xffffffff)
                d.drawLine(a, start, end, thickness)
                return Unit
            }
        }
    }
}
