/*
 * Implements a three-argument function whose behavior is picked by kind, which is fixed at
 * construction. Kinds 0 to 9 cast the second argument to a u_2 composer and the third to an Int of
 * flag bits, while kind 10 and every higher value treat the arguments as a measure scope, a
 * measurable and constraints. Most composer branches compute two values from the flags, pass them
 * to R, and then either emit content or call U; every composer branch except kind 7 returns
 * c0_2.a. Kind 7 returns a q_2 built from p1, and the measure branches return the result of
 * scope.M.
 */
package app.ui.lambda

import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import d1.y2
import d2.b0_2
import app.serialization.marker.c0_2
import layout.e1_2
import layout.m1_2
import layout.o1_2
import layout.o_2
import h3.p0_2
import l3.t_2
import app.coroutines3.NoticeComposables
import app.resources8.StringResources
import app.resources13.z0
import theme.AppFonts
import u2.f1_2
import u2.s0_2
import w1.n_2
import w1.q_2
import x0.u0_2
import x0.v0_2

/**
 * kind is the only state and is read on every invoke; an argument of the wrong type for the chosen
 * branch fails with a ClassCastException at its cast.
 */
class ComposeLambdaDispatcher(@JvmField val kind: Int) : sy.f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as d_2
                p2 as p_2
                p3 as Int
                var flags = p3
                // When bits 1 and 2 are both clear, the f check on p1 sets 4 if it returns true or
                // 2 otherwise; for example flags 0 with f true becomes 4.
                if (flags and 6 == 0) {
                    flags = flags or if ((p2 as u_2).f(p1)) 4 else 2
                }
                // keyHash is false only when bits 0, 1 and 4 read exactly 0x12: flags 0x12 or 0x16
                // give false, while 4 gives 0x00, which is not 0x12, so true.
                val keyHash = flags and 0x13 != 0x12
                val sub = flags and 0x1
                val composer = p2 as u_2
                // R receives bit 0 and keyHash; the o_2 content is emitted only when it returns
                // true, and U runs otherwise.
                if (composer.R(sub, keyHash)) {
                    o_2.a(c0.p_2.d(o1_2.b(h0.b_2.t(n_2.a, 0.0f, g_2.l, 1).d(o1_2.a), g_2.k), p1.c, b0_2.b), composer, 0)
                } else {
                    composer.U()
                }
                return c0_2.a
            }
            1 -> {
                p1 as m1_2
                p2 as p_2
                p3 as Int
                // Without the pre-check used in kind 0, the mask here is 0x11: p3 0x10 gives
                // false, while 0 or 0x11 gives true.
                val keyHash0 = p3 and 0x11 != 0x10
                val sub = p3 and 0x1
                val composer = p2 as u_2
                // Kinds 1 to 3 have identical bodies: nothing is emitted when R returns true, and
                // U is called only when it returns false.
                if (!composer.R(sub, keyHash0)) {
                    composer.U()
                }
                return c0_2.a
            }
            2 -> {
                p1 as m1_2
                p2 as p_2
                p3 as Int
                val keyHash1 = p3 and 0x11 != 0x10
                val sub1 = p3 and 0x1
                val composer1 = p2 as u_2
                if (!composer1.R(sub1, keyHash1)) {
                    composer1.U()
                }
                return c0_2.a
            }
            3 -> {
                p1 as m1_2
                p2 as p_2
                p3 as Int
                val keyHash2 = p3 and 0x11 != 0x10
                val sub2 = p3 and 0x1
                val composer2 = p2 as u_2
                if (!composer2.R(sub2, keyHash2)) {
                    composer2.U()
                }
                return c0_2.a
            }
            4 -> {
                p1 as m1_2
                p2 as p_2
                p3 as Int
                val keyHash3 = p3 and 0x11 != 0x10
                val sub3 = p3 and 0x1
                val composer3 = p2 as u_2
                if (composer3.R(sub3, keyHash3)) {
                    y2.b("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142)
                } else {
                    composer3.U()
                }
                return c0_2.a
            }
            5 -> {
                p1 as e1_2
                p2 as p_2
                p3 as Int
                var flags = p3
                // Same flag derivation as kind 0, with the f check applied to the e1_2 argument.
                if (flags and 6 == 0) {
                    flags = flags or if ((p2 as u_2).f(p1)) 4 else 2
                }
                val keyHash4 = flags and 0x13 != 0x12
                val sub4 = flags and 0x1
                val composer4 = p2 as u_2
                if (composer4.R(sub4, keyHash4)) {
                    o_2.a(h0.b_2.q(n_2.a, p1), composer4, 0)
                } else {
                    composer4.U()
                }
                return c0_2.a
            }
            6 -> {
                p1 as m1_2
                p2 as p_2
                p3 as Int
                val keyHash5 = p3 and 0x11 != 0x10
                val sub5 = p3 and 0x1
                val composer5 = p2 as u_2
                if (composer5.R(sub5, keyHash5)) {
                    // The label, the size from z0.K(18), the family and the weight are combined
                    // into one p0_2 style, passed with 131070 rather than the 262142 used by kind
                    // 4.
                    val label = fa.e_2.Z(StringResources.redeem_register_button, composer5)
                    val fontSize = z0.K(18)
                    val fontFamily = AppFonts.fontFamily
                    val weight = t_2.i
                    y2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        p0_2(0L, fontSize, weight, fontFamily, 0L, 3, 0L, null, 16744409), composer5, 0, 0, 131070)
                } else {
                    composer5.U()
                }
                return c0_2.a
            }
            7 -> {
                p1 as q_2
                p2 as p_2
                p3 as Int
                val composer6 = p2 as u_2
                // Kind 7 runs between a0 with a fixed key and q(false), and returns a q_2 instead
                // of c0_2.a.
                composer6.a0(-2126899193)
                val color = (composer6.j(v0_2.a) as u0_2).a
                val changed = composer6.e(color)
                var nextSlot4 = composer6.M()
                // The d_2 built from color is reused across calls and rebuilt only when e reports
                // that color changed or the slot read by M still holds the o_2.a marker.
                if (changed || nextSlot4 == androidx.compose.runtime.o_2.a) {
                    nextSlot4 = androidx.compose.runtime.d_2(color, 23)
                    composer6.l0(nextSlot4)
                }
                val nextSlot5 = p1.d(a2.j_2.d(n_2.a, nextSlot4 as sy.c_2<*, *>))
                composer6.q(false)
                return nextSlot5
            }
            8 -> {
                p1 as j0.c_2
                p2 as p_2
                p3 as Int
                val keyHash6 = p3 and 0x11 != 0x10
                val sub6 = p3 and 0x1
                val composer7 = p2 as u_2
                if (composer7.R(sub6, keyHash6)) {
                    NoticeComposables.LoadingIndicator(0, composer7)
                } else {
                    composer7.U()
                }
                return c0_2.a
            }
            9 -> {
                val content = p1 as sy.e_2<Any?, Any?, Any?>
                p2 as p_2
                p3 as Int
                var flags = p3
                if (flags and 6 == 0) {
                    // The pre-check here uses h on the content function rather than f.
                    flags = flags or if ((p2 as u_2).h(content)) 4 else 2
                }
                val keyHash7 = flags and 0x13 != 0x12
                val sub7 = flags and 0x1
                val composer8 = p2 as u_2
                if (composer8.R(sub7, keyHash7)) {
                    // Masking with 0xe passes only bits 1 to 3 onward; for example flags 0x17
                    // hands 0x6 to content.
                    content.invoke(composer8, flags and 0xe)
                } else {
                    composer8.U()
                }
                return c0_2.a
            }
            10 -> {
                val scope = p1 as s0_2
                val measurable = p2 as u2.p0_2
                val constraints = (p3 as u3.a_2).a
                // The child is measured once, with constraints derived by j from scope.H(32) and
                // the incoming constraints, and the layout takes exactly the child's a and b as
                // its width and height.
                val placeable: f1_2 = measurable.R(u3.b_2.j(scope.H(32), 0, 2, constraints))
                val width = placeable.a
                val height = placeable.b
                // This branch and the else branch differ only in the number passed to m: 10 here
                // and 11 there.
                val placement = androidx.compose.foundation.lazy.layout.m(placeable, 10)
                return scope.M(width, height, fy.u_2.a, placement)
            }
            else -> {
                // Every kind above 10 reaches this branch, not only 11.
                val scope = p1 as s0_2
                val measurable = p2 as u2.p0_2
                val constraints = (p3 as u3.a_2).a
                val placeable: f1_2 = measurable.R(u3.b_2.j(scope.H(32), 0, 2, constraints))
                val width = placeable.a
                val height = placeable.b
                val placement = androidx.compose.foundation.lazy.layout.m(placeable, 11)
                return scope.M(width, height, fy.u_2.a, placement)
            }
        }
    }
}
