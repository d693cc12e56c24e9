/*
 * Implements a three-argument function whose branch is chosen by kind, using two values captured
 * at construction alongside the call arguments. Kinds 0, 1 and 3 and the default branch cast the
 * second argument to a u_2 composer and keep objects across calls in slots that are read with M
 * and refilled with l0 when they hold the o_2.a marker or a watched input has changed. Kind 2
 * instead applies a typeface span to a Spannable between two offsets. Kind 1 and the default
 * branch return a q_2, and the others return c0_2.a.
 */
package app.ui.lambda

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.g3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.serialization.marker.c0_2
import layout.w_2
import h3.h0_2
import coroutines.d0_2
import l3.t_2
import m0.g1_2
import p3.c_2
import p3.d_2
import q2.e0_2
import app.series.e2_2
import w1.n_2
import w1.q_2

/**
 * capturedA and capturedB are fixed per instance, and their expected types depend on kind, so a
 * mismatched pair fails with a ClassCastException only when that branch first runs.
 */
class ComposeLambdaWithCaptures : sy.f_2<Any?, Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val capturedA: Any?
    @JvmField val capturedB: Any?

    constructor(kind: Int, capturedA: Any?, capturedB: Any?) {
        this.kind = kind
        this.capturedA = capturedA
        this.capturedB = capturedB
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val content = capturedA as sy.c_2<Any?, Any?>
                val item = capturedB as d0.d_2
                p1 as w_2
                p2 as p_2
                p3 as Int
                val keyHash = p3 and 0x11 != 0x10
                val sub = p3 and 0x1
                val composer = p2 as u_2
                if (composer.R(sub, keyHash)) {
                    // The f_2 is created once, while the slot still holds the o_2.a marker, and
                    // the same instance is returned on later calls.
                    var rememberedValue = composer.M()
                    if (rememberedValue == o_2.a) {
                        rememberedValue = f_2()
                        composer.l0(rememberedValue)
                    }
                    val scope = rememberedValue as f_2
                    // Because the instance is reused, its a collection is cleared before content
                    // fills it again, so entries from an earlier call do not remain when scope.a
                    // renders item.
                    scope.a.clear()
                    content.invoke(scope)
                    scope.a(item, composer, 0)
                } else {
                    composer.U()
                }
                return c0_2.a
            }
            1 -> {
                val onEvent = capturedA as sy.c_2<*, *>
                val state = capturedB as f0.i_2
                p1 as q_2
                p2 as p_2
                p3 as Int
                val composer = p2 as u_2
                composer.a0(-102778667)
                // The coroutine scope from k_2.o and the holder from k_2.z(null) are each created
                // once and then kept for later calls.
                var nextSlot = composer.M()
                val empty = o_2.a
                if (nextSlot == empty) {
                    nextSlot = k_2.o(composer)
                    composer.l0(nextSlot)
                }
                val coroutineScope = nextSlot as d0_2
                var nextSlot2 = composer.M()
                if (nextSlot2 == empty) {
                    nextSlot2 = k_2.z(null)
                    composer.l0(nextSlot2)
                }
                val holder = nextSlot2 as e1_2<*>
                // k_2.D runs on every invocation, so the current onEvent is passed each time, not
                // only on the first call.
                val latestCallback = k_2.D(onEvent, composer)
                val stateChanged = composer.f(state)
                var nextSlot4 = composer.M()
                // The h_2 callback is rebuilt only when state changes, and is then handed to k_2.d
                // together with state.
                if (stateChanged || nextSlot4 == empty) {
                    nextSlot4 = f.h_2(19, holder, state)
                    composer.l0(nextSlot4)
                }
                k_2.d(state, nextSlot4 as sy.c_2<*, *>, composer)
                // Kotlin's infix or does not short-circuit, so all three checks run on every call;
                // a change in the scope, state or latestCallback rebuilds the g1_2 handler, and
                // otherwise the stored one is reused.
                val nextSlot5 = composer.h(coroutineScope) or composer.f(state) or composer.f(latestCallback)
                var nextSlot6 = composer.M()
                if (nextSlot5 || nextSlot6 == empty) {
                    nextSlot6 = g1_2(coroutineScope, holder, state, latestCallback)
                    composer.l0(nextSlot6)
                }
                val handler = nextSlot6 as PointerInputEventHandler
                val nextSlot7 = e0_2.a(n_2.a, state, handler)
                composer.q(false)
                return nextSlot7
            }
            2 -> {
                val spannable = capturedA as Spannable
                val intrinsics = capturedB as c_2
                val spanStyle = p1 as h0_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // A missing weight falls back to t_2.f, a missing style to 0 and missing synthesis
                // to 65535, so resolution always receives four concrete values.
                val fontWeight = weight ?: t_2.f
                val fontStyle = spanStyle.d
                val style = if (fontStyle != null) fontStyle.a else 0
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 65535
                val paragraphIntrinsics = intrinsics.b as d_2
                val resolved = (paragraphIntrinsics.e as l3.k_2).b(fontFamily, fontWeight, style, synthesisValue)
                val typeface: Typeface
                // A result other than l3.d0_2 is wrapped by kd.a_2 together with the previous j,
                // and the wrapper replaces j, so each such span chains onto the last; the typeface
                // is then read from its d.
                if (resolved !is l3.d0_2) {
                    val previous = paragraphIntrinsics.j
                    val tracker = kd.a_2(resolved, previous)
                    paragraphIntrinsics.j = tracker
                    typeface = tracker.d as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // The span covers start up to end, and the flags value 33 is the same on every
                // call.
                spannable.setSpan(bw.a_2(typeface, 1), start, end, 33)
                return c0_2.a
            }
            3 -> {
                val content = capturedA as u6.g_2
                val state = capturedB as u6.f_2
                p2 as p_2
                p3 as Int
                val keyHash = p3 and 0x11 != 0x10
                val sub = p3 and 0x1
                val composer = p2 as u_2
                if (composer.R(sub, keyHash)) {
                    // Kind 3 ignores p1 and only forwards state and 0 to content.b, and only when
                    // R returns true.
                    content.b.invoke(state, composer, 0)
                } else {
                    composer.U()
                }
                return c0_2.a
            }
            else -> {
                // The default branch is reached by kind 4 from the second constructor and by any
                // other kind not listed above.
                val calculate = capturedB as sy.a_2<*>
                val transform = capturedA as sy.c_2<Any?, Any?>
                p1 as q_2
                p2 as p_2
                p3 as Int
                val composer = p2 as u_2
                composer.a0(759876635)
                var nextSlot = composer.M()
                val empty = o_2.a
                if (nextSlot == empty) {
                    // The derived object from k_2.q(calculate) is created once, so a different
                    // calculate passed later is not picked up.
                    nextSlot = k_2.q(calculate)
                    composer.l0(nextSlot)
                }
                val derived = nextSlot as g3_2<*>
                var nextSlot2 = composer.M()
                if (nextSlot2 == empty) {
                    // The animatable is seeded from derived's value only when it is created; later
                    // changes to that value do not rebuild it here.
                    val initial = (derived.getValue() as c2.b_2).a_5
                    val initialOffset = c2.b_2(initial)
                    val spec = x0.c0_2.b
                    val threshold = x0.c0_2.c
                    val thresholdOffset = c2.b_2(threshold)
                    nextSlot2 = a0.d_2(initialOffset, spec, thresholdOffset, 8)
                    composer.l0(nextSlot2)
                }
                val animatable = nextSlot2 as a0.d_2<*, *>
                val changed = composer.h(animatable)
                var nextSlot3 = composer.M()
                if (changed || nextSlot3 == empty) {
                    nextSlot3 = e2_2(derived, animatable, null, 15)
                    composer.l0(nextSlot3)
                }
                // k_2.f is keyed on the constant c0_2.a, so that key is the same on every call.
                k_2.f(composer, c0_2.a, nextSlot3 as sy.e_2<*, *, *>)
                val position = animatable.c
                val positionChanged = composer.f(position)
                var nextSlot4 = composer.M()
                // The f1.o_2 lambda over position is rebuilt when animatable.c changes, and
                // transform receives the stored lambda on every call.
                if (positionChanged || nextSlot4 == empty) {
                    nextSlot4 = f1.o_2(position, 3)
                    composer.l0(nextSlot4)
                }
                val result = transform.invoke(nextSlot4 as sy.a_2<*>) as q_2
                composer.q(false)
                return result
            }
        }
    }

    /**
     * This constructor takes the two captures in reverse order and always sets kind to 4, which
     * selects the default branch.
     */
    constructor(capturedB: sy.a_2<*>, capturedA: sy.c_2<*, *>) {
        this.kind = 4
        this.capturedB = capturedB
        this.capturedA = capturedA
    }
}
