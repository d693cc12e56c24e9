/*
 * Dispatches one-argument conversions on an integer kind fixed at construction. Each call casts
 * the argument to the type that kind expects, then returns one of four things: a predicate result,
 * a built value, a restored object, or Unit after a side effect. Kinds 0 to 28 have their own
 * branches, and any other kind treats the argument as a Float. A mismatched argument throws
 * ClassCastException at run time.
 */
package app.convert

import animation.KeyframesConfig

import android.content.Context
import android.content.res.Resources

import androidx.compose.runtime.q1
import androidx.room.r0_2

import com.lantania.ui.widget.LoadingState
import com.tapjoy.internal.h1_2

import locals.CompositionLocals

import semantics.PropertyReceiver
import semantics.PropertySetters

import easing.Easings

import text.Savers
import text.StyleSpec
import text.TextElement

import records.Record

import input.InputEvent

import measure.PackedUnit

import node.NodeElement

import platform.AndroidLocals

// Single-argument function whose behaviour is selected by [kind].
class ValueConverter(val kind: Int) : (Any?) -> Any? {
    /**
     * The value of the when is returned unchanged, and the Unit.also branches run their side
     * effect and then yield Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val result: Any? = when (kind) {
            // Accepts either case of the letter T, and a non-Char argument throws.
            0 -> ((p1 as Char == 'T') || (p1 as Char == 't')) as Any
            1 -> (p1 as Char == ':') as Any
            2 -> (p1 as Char == ':') as Any
            // The range '0'..':' with ':' excluded leaves only the ten digits, so '9' gives true
            // and ':' gives false.
            3 -> (((p1 as Char) in ('0'..':')) && (p1 as Char != ':')) as Any
            4 -> Unit.also { PropertySetters.setRole(p1 as PropertyReceiver, 0) as Any }
            5 -> Unit.also { PropertySetters.mark(p1 as PropertyReceiver) as Any }
            // Builds a 6000 ms timeline of 90-degree turns, each taking 300 ms and followed by a
            // 1200 ms hold: 0 to 90 by 300, held to 1500, 180 by 1800, and so on to 360 at 6000.
            // The easing is attached only to the 300 ms keyframe.
            6 -> Unit.also { (p1 as KeyframesConfig).also { it.durationMillis = 6000 }.at(300, 90.0f).easing = Easings.standard; (p1 as KeyframesConfig).at(1500, 90.0f); (p1 as KeyframesConfig).at(1800, 180.0f); (p1 as KeyframesConfig).at(3000, 180.0f); (p1 as KeyframesConfig).at(3300, 270.0f); (p1 as KeyframesConfig).at(4500, 270.0f); (p1 as KeyframesConfig).at(4800, 360.0f); (p1 as KeyframesConfig).at(6000, 360.0f) }
            7 -> Unit.also { (p1 as PropertyReceiver).set(semantics.PropertyKeys.flag, true) as Any }
            8 -> Unit.also { p1 as TextElement?; CompositionLocals.value }
            9 -> Unit.also { logging.Logger.log(p1 as Throwable, "downloadScope", arrayOf(), "ViewerImageDownloadManager") }
            10 -> Unit.also { logging.Logger.log(p1 as Throwable, "downloadScope", arrayOf(), "ViewerImageDownloadManager") }
            // Masks the night bits (0x30) of uiMode and compares them with the night-yes value
            // (0x20), so the result is true only in dark mode.
            11 -> (((p1 as Resources).configuration.uiMode and 48) == 32) as Any
            // Picks the TV mode when the current context's package manager reports the leanback
            // feature, otherwise the default mode.
            12 -> if (!((androidx.compose.runtime.k_2.A(p1 as q1, AndroidLocals.localContext) as Context).packageManager.hasSystemFeature("android.software.leanback"))) device.DefaultMode.instance else device.TvMode.instance
            13 -> {
                // Only checks the argument type, so the result is always true.
                p1 as InputEvent?
                true as Any
            }
            // True unless the event has type 2, and a null event also yields true.
            14 -> (!((p1 as InputEvent?)?.type == 2)) as Any
            15 -> (p1 as content.ContentItem?)
            16 -> Unit.also { (p1 as PropertyReceiver?) as Any? }
            17 -> {
                // Never returns: null raises NullPointerException with the message below, and any
                // other node raises ClassCastException.
                p1 as NodeElement?
                if (p1 == null) throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                throw ClassCastException()
            }
            18 -> {
                p1 as NodeElement?
                if (p1 == null) throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                throw ClassCastException()
            }
            // Gives LOADING when r0_2.u reports false and NONE when it reports true.
            19 -> (p1 as Record).let { if (!(r0_2.u(p1 as Record) as Boolean)) LoadingState.LOADING else LoadingState.NONE }
            20 -> h1_2.a(p1 as Boolean)
            21 -> ((p1 as text.AnnotationItem?) !is text.LinkItem) as Any
            // Half-open range text, so start 2 and end 5 give "[2, 5)".
            22 -> "[${(p1 as text.TextRange).start}, ${(p1 as text.TextRange).end})"
            23 -> run {
                // Expects at least four entries; a slot holding null or false becomes a null
                // style, and any other value is restored through styleSaver.
                val list = p1 as List<Any?>
                text.StyleSet(list
                    .let { it[0].let { if (it == false || it == null) null else Savers.styleSaver.restore(it) as StyleSpec? } }, list
                    .let { it[1].let { if (it == false || it == null) null else Savers.styleSaver.restore(it) as StyleSpec? } }, list
                    .let { it[2].let { if (it == false || it == null) null else Savers.styleSaver.restore(it) as StyleSpec? } }, list
                    .let { it[3].let { if (it == false || it == null) null else Savers.styleSaver.restore(it) as StyleSpec? } })
            }
            24 -> run {
                val list = p1 as List<Any?>
                // Entry 1 is an optional saved list and entry 0 the required text, so a null text
                // throws NullPointerException.
                text.TextAnnotation(list
                    .let { it[1].let { if (it == false || it == null) null else Savers.listSaver.restore(it) as List<Any>? } }, list
                    .let { it[0] as String? }!!)
            }
            25 -> style.Decoration(p1 as Int)
            26 -> run {
                // Accepts any Number, so [1, 0.5] becomes Transform(1.0f, 0.5f).
                val list = p1 as List<Number>; list[0].toFloat().let { first -> list[1].toFloat().let { second -> style.Transform(first, second) } }
            }
            27 -> run {
                val list = p1 as List<Any>
                // Both entries must restore to non-null packed units, whose raw values are passed
                // on, and a null entry throws NullPointerException.
                style.Indent(list
                    .let { it[0].let { if (it == null) null else Savers.unitSaver.restorer(it) as PackedUnit? } }!!.value, list
                    .let {
                        it[1].let {
                            if (it == null) null else Savers.unitSaver.restorer(it) as PackedUnit?
                        }
                    }!!.value)
            }

            28 -> paragraph.ParagraphOption(p1 as Int)
            else -> style.Shift(p1 as Float)
        }
        return result
    }
}
