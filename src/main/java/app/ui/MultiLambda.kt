/*
 * A single function object whose behavior is fixed by the integer kind chosen at construction:
 * invoke casts its argument to the type that kind expects and returns a value built from it, Unit
 * or null. Kinds 0 to 28 each have their own branch, and any other kind, including a negative one,
 * falls to the last branch. Every branch apart from kinds 5 and 7 casts its argument first, so an
 * argument of the wrong type throws ClassCastException.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.foundation.lazy.layout.f1_2
import app.menu.chip.FilterChipType
import app.menu.chip.SwitchMenuChipData
import app.resources7.FilterState
import app.ui.chip.ChipState
import app.ui.theme.AppColors
import com.lantania.model.browse.SeriesContentType

/**
 * kind is not checked here, so an unlisted value only shows its effect when invoke reaches the
 * final branch.
 */
class MultiLambda(val kind: Int) : Function1<Any, Any?> {

    /**
     * Both arguments are ignored and the instance always acts as kind 3, which only casts its
     * argument and returns Unit.
     */
    constructor(unused: Int, source: j0.l) : this(3)

    /**
     * The argument is ignored and kind is fixed at 7, so every invoke on such an instance throws
     * ClassCastException.
     */
    constructor(source: u3.e_2) : this(7)

    override operator fun invoke(value: Any): Any? {
        return when (kind) {
            0 -> {
                // The same 1.4f is passed to both m and o on the cast state, and the branch
                // returns Unit.
                val scale = 1.4f
                val state = value as d2.n0_2
                state.m(scale)
                state.o(scale)
                Unit
            }
            1 -> {
                // Only checks that the argument is an Int; the result is always null.
                value as Int
                null
            }
            2 -> {
                value as List<*>
                // Expects a list of at least two Numbers; toInt truncates each, so 2.9 becomes 2,
                // and a shorter list throws IndexOutOfBoundsException.
                j0.q_2((value[0] as Number).toInt(), (value[1] as Number).toInt())
            }
            3 -> {
                value as f1_2
                Unit
            }
            4 -> {
                // Builds a list with at most one chip: it is empty when contentType is null,
                // otherwise it holds a SERIES_TYPE chip whose state is LEFT for COMICS, RIGHT for
                // NOVELS and NONE for any other type.
                val filterState = value as FilterState
                ArrayList<Any>().apply {
                    filterState.contentType?.let { t ->
                        add(
                            SwitchMenuChipData(
                                FilterChipType.SERIES_TYPE,
                                when (t) {
                                    SeriesContentType.COMICS -> ChipState.LEFT
                                    SeriesContentType.NOVELS -> ChipState.RIGHT
                                    else -> ChipState.NONE
                                }
                            )
                        )
                    }
                }
            }
            // Returns 500L whatever the argument is, without casting it.
            5 -> 500L
            6 -> {
                // Returns the argument itself once the cast succeeds.
                value as k8.k_2
                value
            }
            7 -> throw ClassCastException()
            8 -> {
                // Sets d to true on the argument itself, then returns Unit.
                value as wz.h_2
                value.d = true
                Unit
            }
            9 -> {
                value as f2.d_2
                val color = AppColors.accentTint
                // Offset(10f, 0f) packed as two raw float bit patterns
                val end = (10.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                // end holds the bits of 10f (0x41200000) in its high word and the zero bits of 0f
                // in its low word, giving 0x4120000000000000; the mask stops a negative low float
                // from sign-extending over the high word.
                f2.d_2.I(value.k0(1), 104, color, end, value)
                Unit
            }
            10 -> {
                value as h3.m0_2
                Unit
            }
            11 -> {
                value as h3.m0_2
                Unit
            }
            12 -> {
                value as m3.v_2
                Unit
            }
            13 -> {
                value as x0.h0_2
                val text = value.g.b
                val end = value.f.toInt()
                // Falls back to stepping one code point back when the breaker is missing or finds nothing
                val previousBreak = if (end > 0) {
                    val breaker = m0.n0_2.t()
                    if (breaker == null) {
                        // Moves back one code point, so a surrogate pair that ends at end moves
                        // the index back two chars, not one.
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        // The search starts at end - 1, and only a non-negative result is used as
                        // the break.
                        val breakOffset = breaker.b(end - 1, text)
                        if (breakOffset < 0) Character.offsetByCodePoints(text, end, -1) else breakOffset
                    }
                } else {
                    -1
                }
                // With end 5 and a break at 3, the result is m3.e_2(2, 0); an end of 0 or less
                // yields -1 and so null.
                if (previousBreak != -1) {
                    m3.e_2(value.f.toInt() - previousBreak, 0)
                } else {
                    null
                }
            }
            14 -> {
                value as x0.h0_2
                // With end 5 and nextBreak 9, the result is m3.e_2(0, 4); -1 gives null.
                val nextBreak = m0.n0_2.p(value.f.toInt(), value.g.b)
                if (nextBreak != -1) {
                    m3.e_2(0, nextBreak - value.f.toInt())
                } else {
                    null
                }
            }
            15 -> {
                value as x0.h0_2
                // If e() returns null, the branch returns null; otherwise the distance back from f
                // goes first, as in kind 17, while kinds 16 and 18 put the forward distance
                // second.
                value.e()?.let { logical ->
                    m3.e_2(value.f.toInt() - logical, 0)
                }
            }
            16 -> {
                value as x0.h0_2
                value.d()?.let { logical ->
                    m3.e_2(0, logical - value.f.toInt())
                }
            }
            17 -> {
                value as x0.h0_2
                value.c()?.let { logical ->
                    m3.e_2(value.f.toInt() - logical, 0)
                }
            }
            18 -> {
                value as x0.h0_2
                value.b()?.let { logical ->
                    m3.e_2(0, logical - value.f.toInt())
                }
            }
            19 -> {
                val list = value as List<*>
                // Element 0 must be a Float and element 1 a Boolean; true selects Vertical and
                // false selects Horizontal.
                val orientation = if (list[1] as Boolean) e0.m1_2.Vertical else e0.m1_2.Horizontal
                m0.l1_2(orientation, list[0] as Float)
            }
            20 -> {
                value as h3.f_2
                val item = value.a
                // holder is null when value.a is not an h3.n_2; every link check is then false, so
                // the one-argument call runs.
                val holder = item as? h3.n_2
                val link = holder?.a()
                if (link?.a != null || link?.b != null || link?.c != null || link?.d != null) {
                    // This line runs only when holder is non-null, so the cast cannot fail; style
                    // falls back to a new h3.h0_2 when a() or its a is null, and b and c are
                    // copied unchanged.
                    val style = (value.a as h3.n_2).a()?.a ?: h3.h0_2()
                    fa.e_2.h(value, h3.f_2(style, value.b, value.c))
                } else {
                    fa.e_2.h(value)
                }
            }
            21 -> {
                value as e3.x_2
                value.a(e3.t_2.A, Unit)
                Unit
            }
            22 -> {
                value as Context
                // Keeps the plain-text PROCESS_TEXT activities that come from this app's own
                // package, and exported ones that need no permission or whose permission
                // checkSelfPermission reports as granted (0).
                val intent = Intent()
                    .setAction("android.intent.action.PROCESS_TEXT")
                    .setType("text/plain")
                value.packageManager.queryIntentActivities(intent, 0).filter { resolveInfo ->
                    value.packageName == resolveInfo.activityInfo.packageName ||
                        resolveInfo.activityInfo.exported && (
                            resolveInfo.activityInfo.permission == null ||
                                value.checkSelfPermission(resolveInfo.activityInfo.permission) == 0
                            )
                }
            }
            23 -> {
                // A Context that is not a ContextWrapper gives null, not an error; kinds 24 and 26
                // return the same.
                value as Context
                (value as? ContextWrapper)?.baseContext
            }
            24 -> {
                value as Context
                (value as? ContextWrapper)?.baseContext
            }
            25 -> {
                // The cast argument is unused, and each call returns a new n6.p_2.
                value as g6.c_2
                n6.p_2()
            }
            26 -> {
                val context = (value as Context) as? ContextWrapper
                context?.baseContext
            }
            27 -> {
                // Returns the context if it is an Activity, otherwise null.
                value as Context
                value as? Activity
            }
            28 -> {
                value as n6.x_2
                value.c
            }
            else -> {
                // Runs for kind 29 and above and for negative kinds; it returns null unless the
                // entry is an n6.z_2 with a non-null g, and then it returns g.e(g.a).
                val entry = value as n6.x_2
                val nav = entry as? n6.z_2
                nav?.g?.let { nd -> nd.e(nd.a) }
            }
        }
    }
}
