/*
 * Groups static helpers on an abstract u4.z0 whose a and b do nothing. One group bounds values:
 * the coerceIn variants, constrainMeasureSpec (which clamps through coerceInInt), nextIntInRange,
 * stepBy and intRangeUntil. awaitLifecycleStarted suspends a coroutine until a Lifecycle starts.
 * applyScrollState and applyCollectionInfo each collect nodes flagged with e3.t_2.I and share
 * isSpanValid to decide which of two counts or indices receives the value written to d_.
 */
package app.resources13

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList

abstract class Helpers : u4.z0 {

    companion object {
        const val ZERO_A: Int = 0
        const val ZERO_B: Int = 0

        @JvmStatic
        suspend fun awaitLifecycleStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

            /*
             * If the lifecycle is not started, we set up an event observer on it
             * and resume the suspendCancellableCoroutine when it gets an ON_START event.
             */
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_START) {
                            continuation.resume(Unit)
                        }
                    }
                    lifecycle.addObserver(observer!!)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @JvmStatic
        fun randomRangeEmptyMessage(from: Number, until: Number): String = "Random range is empty: [$from, $until)."

        // True when neighbouring nodes are spread out more horizontally than vertically
        @JvmStatic
        fun isSpanValid(list: ArrayList<*>): Boolean {
            // Fewer than two nodes return true without measuring. Each g().b() packs two floats in
            // its high and low 32 bits. For each neighbouring pair, the absolute differences of
            // both halves are packed the same way, and the pairs are folded with c2.b_2.e.
            if (list.size >= 2) {
                val deltas = list.zipWithNext { a, b ->
                    val p1 = a as e3.p_2
                    val p2 = b as e3.p_2
                    val dx = Math.abs(
                        Float.fromBits((p1.g().b() shr 32).toInt()) - Float.fromBits((p2.g().b() shr 32).toInt())
                    )
                    val dy = Math.abs(
                        Float.fromBits((p1.g().b() and 0xffffffffL).toInt()) - Float.fromBits((p2.g().b() and 0xffffffffL).toInt())
                    )
                    c2.b_2((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))
                }.reduce { a, b -> c2.b_2(c2.b_2.e(a.a_5, b.a_5)) }

                val sum = deltas.a_5
                // Returns true when the low half of the folded value is below the high half. For
                // example, high 30 and low 4 give true, while high 4 and low 30 give false.
                return Float.fromBits((sum and 0xffffffffL).toInt()) < Float.fromBits((sum shr 32).toInt())
            }
            return true
        }

        @JvmStatic
        fun checkProvidesNotNull(o: Any?) {
            if (o == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun coerceInDouble(d: Double, min: Double, max: Double): Double {
            // Every coerceIn variant throws IllegalArgumentException when min > max. Otherwise
            // coerceInInt(15, 0, 10) gives 10 and coerceInInt(-3, 0, 10) gives 0. A NaN d fails
            // both comparisons and is returned unchanged.
            require(min <= max) { "Cannot coerce value to an empty range: maximum $max is less than minimum $min." }
            return when {
                d < min -> min
                d > max -> max
                else -> d
            }
        }

        @JvmStatic
        fun coerceInFloat(f: Float, min: Float, max: Float): Float {
            require(min <= max) { "Cannot coerce value to an empty range: maximum $max is less than minimum $min." }
            return when {
                f < min -> min
                f > max -> max
                else -> f
            }
        }

        @JvmStatic
        fun coerceInInt(i: Int, min: Int, max: Int): Int {
            require(min <= max) { "Cannot coerce value to an empty range: maximum $max is less than minimum $min." }
            return when {
                i < min -> min
                i > max -> max
                else -> i
            }
        }

        @JvmStatic
        fun coerceInLong(l: Long, min: Long, max: Long): Long {
            require(min <= max) { "Cannot coerce value to an empty range: maximum $max is less than minimum $min." }
            return when {
                l < min -> min
                l > max -> max
                else -> l
            }
        }

        @JvmStatic
        fun constrainMeasureSpec(l: Long, z: Boolean, i: Int, f: Float): Long {
            val i2: Int
            val i3: Int

            // The bound is u3.a_2.h(l) only when z is true or i is 2, 4 or 5, and u3.a_2.d(l)
            // holds. All other inputs use Int.MAX_VALUE as the bound.
            if (z || i == 2 || i == 4 || i == 5) {
                if (u3.a_2.d(l)) {
                    i2 = u3.a_2.h(l)
                    // When u3.a_2.j(l) equals the bound, the bound passes through. Otherwise
                    // m0.n0_2.n(f) is clamped into [j(l), bound], which throws if j(l) exceeds the
                    // bound.
                    return rz.j_2.p(0, if (u3.a_2.j(l) != i2) coerceInInt(m0.n0_2.n(f), u3.a_2.j(l), i2) else i2, 0, u3.a_2.g(l))
                }
            }

            i2 = Int.MAX_VALUE
            i3 = i2

            return rz.j_2.p(0, if (u3.a_2.j(l) != i3) coerceInInt(m0.n0_2.n(f), u3.a_2.j(l), i3) else i3, 0, u3.a_2.g(l))
        }

        @JvmStatic
        fun unwrapSource(g: tz.g_2): zy.c_2? = when (g) {
            is tz.b_2 -> g.b
            is vz.i1_2 -> unwrapSource(g.a)
            else -> null
        }

        @JvmStatic
        fun toAutofillTypeArray(n: x1.n_2): Array<String> {
            val autofillTypeSet = (n as x1.f_2).b as MutableCollection<String>
            return autofillTypeSet.toTypedArray()
        }

        @JvmStatic
        fun nextIntInRange(g: yy.g_2): Int {
            if (g.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $g")
            val last = g.b
            // last + 1 would overflow at Int.MAX_VALUE, so that case lowers the start by one and
            // adds 1 to the draw. A range spanning all Int values can shift neither end, so it
            // calls b() with no bounds.
            return if (last < Int.MAX_VALUE) {
                wy.f_2.b.d(g.a, last + 1)
            } else if (g.a > Int.MIN_VALUE) {
                wy.f_2.b.d(g.a - 1, last) + 1
            } else {
                wy.f_2.b.b()
            }
        }

        @JvmStatic
        fun applyScrollState(p_: e3.p_2, d_: v4.d_2) {
            // When e3.t_2.f is already set, its a and b go straight to ei.h_2.b with 0, and the
            // child scan is skipped.
            val scrollState = p_.k().a.g(e3.t_2.f) as e3.c_2?
            scrollState?.let {
                d_.i(ei.h_2.b(it.a, it.b, 0))
                return
            }

            // If we didn't already have the info we need, check children
            val candidateStates = ArrayList<e3.p_2>()
            p_.k().a.g(e3.t_2.e)?.let {
                e3.p_2.j(4, p_).map { child ->
                    if ((child as e3.p_2).k().a.c(e3.t_2.I)) {
                        candidateStates.add(child)
                    }
                }
            }
            if (candidateStates.isNotEmpty()) {
                // If we found candidates, set the collection info by checking the span
                val correctSpan = isSpanValid(candidateStates)
                // Worked example: three flagged children that pass the span test give (1, 3, 0),
                // and three that fail it give (3, 1, 0).
                d_.i(ei.h_2.b(
                    if (correctSpan) 1 else candidateStates.size,
                    if (correctSpan) candidateStates.size else 1,
                    0))
            }
        }

        @JvmStatic
        fun applyCollectionInfo(p_: e3.p_2, d_: v4.d_2) {
            p_.k().a.g(e3.t_2.g)?.let {
                throw ClassCastException()
            }

            val parent = p_.l()
            // Both let blocks are inline, so each return inside them exits applyCollectionInfo
            // itself. A node without a parent writes nothing.
            parent?.let { parentNode ->
                // Only continue if the parent carries collection info
                if (parentNode.k().a.g(e3.t_2.e) == null) return
                // Skip parents whose collection info has negative counts
                (parentNode.k().a.g(e3.t_2.f) as e3.c_2?)?.let {
                    if (it.a < 0 || it.b < 0) return
                }

                // The node itself must carry the same property as its siblings
                if (!p_.k().a.c(e3.t_2.I)) return
                val candidateStates = ArrayList<e3.p_2>()
                var verticalPrecursor = 0
                e3.p_2.j(4, parentNode).map { child ->
                    // Collect and analyze properly annotated children
                    if ((child as e3.p_2).k().a.c(e3.t_2.I)) {
                        candidateStates.add(child)
                        // Keep track of how many precede p_ in 1D to find 2D index
                        if (child.c.w() < p_.c.w()) verticalPrecursor++
                    }
                }
                // If we found candidates, set the correct collection info by checking the span
                if (candidateStates.isNotEmpty()) {
                    val correctSpan = isSpanValid(candidateStates)
                    // Worked example: with two flagged siblings whose c.w() is below p_'s and a
                    // passing span test, i is 0 and j is 2. A failing test gives i 2 and j 0.
                    val i = if (correctSpan) 0 else verticalPrecursor
                    val j = if (correctSpan) verticalPrecursor else 0
                    d_.j(l1.c_2.c(
                        i, 1,
                        j, 1,
                        (p_.k().a.g(e3.t_2.I) ?: false) as Boolean))
                }
            }
        }

        @JvmStatic
        fun stepBy(i: Int, g: yy.g_2): yy.e_2 {
            if (i <= 0) throw IllegalArgumentException("Step must be positive, was: $i.")
            // The step is negated when g.c is zero or below. So stepBy(3, g) with g.c of -1 gives
            // -3, and with g.c of 1 gives 3.
            return yy.e_2(g.a, g.b, if (g.c <= 0) -i else i)
        }

        @JvmStatic
        fun intRangeUntil(i: Int, i2: Int): yy.g_2 = if (i2 <= Int.MIN_VALUE) yy.g_2.d else yy.g_2(i, i2 - 1, 1)

        @JvmStatic
        fun toAutofillType(s: String): x1.f_2 {
            return x1.f_2(mi.b_2.O(s))
        }
    }

    override fun a() {}

    override fun b() {}
}
