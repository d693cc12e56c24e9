/*
 * Implements a bound two-argument function whose invoke dispatches on variant, so one class serves
 * several unrelated callbacks: string helpers, focus handling on two kinds of node, span
 * application and a descriptor check. Each branch casts the receiver to a different type, so an
 * instance only works when its receiver matches its variant; a mismatch fails with
 * ClassCastException at call time.
 */
package androidx.room

import androidx.compose.foundation.lazy.layout.i0_2

/**
 * Bound two-argument function reference; [variant] selects which receiver method is invoked.
 */
class k0_2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature), sy.e_2 {

    /**
     * Returns ey.c0_2.a from the callback branches that have no result, and otherwise the helper's
     * own result or a Boolean.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            // Variants 0 and 1 run the same code; the block arrives first and the continuation
            // second, but the helper takes the receiver first and the block last.
            0, 1 -> {
                val block = first as sy.c_2?
                val continuation = second as iy.d_2?
                com.bumptech.glide.e_2.i(receiver as o0_2?, continuation, block)
            }
            // Variants 2 and 7 share a5.a_2.b, while 4 and 6 use a5.a_2.a; both pass the two
            // strings on unchanged, and either may be null.
            2, 7 -> {
                val left = first as String?
                val right = second as String?
                a5.a_2.b(left, right)
            }
            4, 6 -> {
                val left = first as String?
                val right = second as String?
                a5.a_2.a(left, right)
            }
            3 -> {
                val previousState = first as b2.a0_2?
                val newState = second as b2.a0_2?
                val node = receiver as c0.i0_2
                // Nothing happens unless node.n is set and the focused flag, read with b() from
                // both states, actually changed, so repeated identical states cause no callback,
                // pinning or interaction.
                if (node.n) {
                    val focused = (newState as b2.c0_2).b()
                    if (focused != (previousState as b2.c0_2).b()) {
                        node.r?.invoke(focused)
                        if (focused) {
                            hz.h0_2.B(node.B0(), null, null, a0.h1_2(node, null, 10), 3)
                            val pinnableRef = kotlin.jvm.internal.c0_2()
                            // w2.k_2.p lets the a0.f_2 block store a value into pinnableRef.a;
                            // that value is pinned with a() and kept in node.t until focus is
                            // lost.
                            w2.k_2.p(node, a0.f_2(12, pinnableRef, node))
                            val pinned = pinnableRef.a as i0_2?
                            pinned?.a()
                            node.t = pinned
                            val coordinates = node.u
                            if (coordinates != null && coordinates.V0().n) {
                                node.R0()
                            }
                        } else {
                            // Losing focus releases the kept value with b() before clearing it,
                            // which pairs it with the earlier a().
                            node.t?.b()
                            node.t = null
                            node.R0()
                        }
                        w2.k_2.l(node)
                        val interactionSource = node.q
                        if (interactionSource != null) {
                            if (focused) {
                                // Any focus interaction still held in node.s is ended with f0.e_2
                                // before a new f0.d_2 is emitted and stored, so node.s holds at
                                // most one open focus and each one gets a matching end.
                                val previousFocus = node.s
                                if (previousFocus != null) {
                                    node.Q0(interactionSource, f0.e_2(previousFocus))
                                    node.s = null
                                }
                                val focus = f0.d_2()
                                node.Q0(interactionSource, focus)
                                node.s = focus
                            } else {
                                val previousFocus = node.s
                                if (previousFocus != null) {
                                    node.Q0(interactionSource, f0.e_2(previousFocus))
                                    node.s = null
                                }
                            }
                        }
                    }
                }
                ey.c0_2.a
            }
            5 -> {
                val spans = first as vu.k0_2
                val text = second as CharSequence
                (receiver as cv.n0_2).j(spans, text)
                ey.c0_2.a
            }
            // Uses the same change check as variant 3 but only does the pinning, keeping the
            // result in node.r; when the lookup finds nothing, node.r is left null.
            8 -> {
                val previousState = first as b2.a0_2?
                val newState = second as b2.a0_2?
                val node = receiver as x3.t_2
                if (node.n) {
                    val focused = (newState as b2.c0_2).b()
                    if (focused != (previousState as b2.c0_2).b()) {
                        if (focused) {
                            var pinned: i0_2? = null
                            val pinnableRef = kotlin.jvm.internal.c0_2()
                            w2.k_2.p(node, qr.g0_2(26, pinnableRef, node))
                            val found = pinnableRef.a as i0_2?
                            if (found != null) {
                                found.a()
                                pinned = found
                            }
                            node.r = pinned
                        } else {
                            node.r?.b()
                            node.r = null
                        }
                    }
                }
                ey.c0_2.a
            }
            else -> {
                // Any variant not listed above, including negative ones, ends up here and returns
                // a Boolean instead of ey.c0_2.a.
                val descriptor = first as tz.g_2
                val index = (second as Number).toInt()
                val marker = receiver as xz.q_2
                // Absent element that is neither optional nor skippable must be read as null
                val unmarkedNull = !descriptor.i(index) && descriptor.g(index).b()
                // The outcome is also stored in marker.b, so the caller can read it later without
                // recomputing it.
                marker.b = unmarkedNull
                unmarkedNull
            }
        }
    }
}
