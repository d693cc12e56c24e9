/*
 * Bundles thirty unrelated two-argument callbacks into one Function2. The integer id fixed at
 * construction selects the branch, and each branch applies it to the single captured target.
 * invoke casts target and both arguments to the types its branch expects, so an id paired with the
 * wrong target throws ClassCastException only at call time, and any id outside 0 to 28 falls into
 * the last branch, which requires a RemoteAction. Several branches take a composer and an int of
 * change flags and either emit content or call composer.U(); others launch coroutines, scan sets
 * of changed objects, search text, pack two ints into one Long, or check which coroutine emits
 * into a flow. Return values differ per branch: mostly Unit, but also Pair, Boolean, Int or
 * String.
 */
package app.lantania.coroutine

import android.app.RemoteAction
import android.graphics.RectF
import android.os.Bundle
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import androidx.lifecycle.viewModelScope
import com.lantania.ui.help.HelpFragment
import com.lantania.ui.more.MoreFragment
import com.lantania.ui.purchase.InkShopFragment
import com.lantania.ui.recommendation.FavoriteGenreFragment
import com.lantania.ui.settings.notification.SettingsNotificationFragment
import favoritegenre.FavoriteGenreTask
import fragmentresult.ResultFragment
import help.HelpAction
import more.MoreFragmentAction
import more.MoreScreen
import notificationsettings.SettingsNotificationScreen
import p1.j_2
import preferences.AppPreferences
import theme.AppColors
import theme.LocalAppColors

// Several two-argument lambdas share this class; `id` selects which body runs on `target`.
class LambdaFunction : Function2<Any?, Any?, Any?> {
    /**
     * Ignores composer and always selects branch 1, which receives its composer later through
     * invoke rather than from this argument.
     */
    constructor(composer: androidx.compose.runtime.a1_2, throwable: Any?) {
        this.id = 1
        this.target = throwable
    }
    /**
     * The id comes straight from ext, so the caller picks the branch.
     */
    constructor(throwable: Any?, ext: Int) {
        this.id = ext
        this.target = throwable
    }
    /**
     * Takes its id from wrapper and does not store ext, so two instances that differ only in ext
     * behave alike.
     */
    constructor(throwable: Any?, ext: Int, wrapper: Int) {
        this.id = wrapper
        this.target = throwable
    }
    /**
     * Branch selector read on every invoke; it never changes after construction.
     */
    val id: Int
    /**
     * Receiver for all branches, cast separately in each one; its required type depends entirely
     * on id.
     */
    val target: Any?

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                // Passes k_2.I(1) first and p1 second; p2 is ignored and Unit is returned.
                val _this = target as ComposableContent
                _this.Content(k_2.I(1), p1 as p_2)
                return Unit
            }

            1 -> {
                val _this = target
                val composer = p1 as u_2
                val changed = p2 as Int
                // The body runs only when composer.R returns true for the low bit of changed and
                // the test that its low two bits differ from 2; for example, changed = 2 passes 0
                // and false. Otherwise composer.U() is called instead; the later composer branches
                // follow the same pattern.
                if (composer.R(changed and 1, changed and 3 != 2)) {
                    v6.a_2.a.invoke(_this, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            2 -> {
                val _this = target as j_2
                // The three type tests are separate ifs rather than an else chain, so a p2 that
                // matches more than one type goes through every matching block in turn.
                if (p2 is androidx.compose.runtime.l) {
                    val component1 = p2
                    val identityArrayMap =
                        _this.h ?: x.i0_2().also { _this.h = it }
                    identityArrayMap.j(component1)
                    _this.f.b(component1)
                }
                if (p2 is androidx.compose.runtime.g2_2) {
                    _this.e(p2)
                }
                if (p2 is androidx.compose.runtime.v1_2) {
                    p2.d()
                }
                return Unit
            }

            3 -> {
                val _this = target as androidx.compose.runtime.c2_2
                val changedSet = p1 as Set<*>

                var obj: Any? = null
                // The state check and every addition to _this.h happen while _this.c is held; obj
                // is only captured inside the lock.
                synchronized(_this.c) {
                    // Elements are recorded only when the state in _this.u is at or after Idle in
                    // the y1_2 ordering; otherwise changedSet is dropped and obj stays null.
                    if ((_this.u.value as androidx.compose.runtime.y1_2)
                            .compareTo(androidx.compose.runtime.y1_2.Idle) >= 0
                    ) {
                        val invalidated = _this.h
                        // Takes the scatter-set path when possible; any other Set is handled by
                        // ordinary iteration below with the same filter.
                        if (changedSet is j1.h_2) {
                            // Walk the packed metadata words of the scatter set and visit every full slot
                            val scatterSet = changedSet.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var jPos = 0
                                while (true) {
                                    var maskWord = metadata[jPos]
                                    // Skips a whole metadata word when the bit test shows it has
                                    // no full slot; each byte of the word describes one slot,
                                    // starting from the low byte.
                                    if (((maskWord.inv() shl 7) and maskWord and -9187201950435737472L) != -9187201950435737472L) {
                                        // bitLimit is 8 for every word before lastIndex and 7 for
                                        // the lastIndex word. With jPos = 2 and lastIndex = 3,
                                        // (-1).inv() = 0 and 8 - 0 gives 8. With jPos = lastIndex,
                                        // 0.inv() = -1, ushr 31 gives 1, and the result is 7.
                                        val bitLimit = 8 - ((jPos - lastIndex).inv() ushr 31)
                                        for (bitPos in 0 until bitLimit) {
                                            // A byte below 128, with its high bit clear, marks a
                                            // full slot.
                                            if ((maskWord and 0xffL) < 128L) {
                                                // Slot index is the word number times 8 plus the
                                                // byte position; for example, word 2, byte 5 is
                                                // element 21.
                                                val element = elements[(jPos shl 3) + bitPos]
                                                // Elements of type u1.z_2 are recorded only when
                                                // g(1) returns true; every other element is recorded
                                                // unconditionally.
                                                if (element !is u1.z_2 || element.g(1)) {
                                                    invalidated.a(element)
                                                }
                                            }
                                            // Shifts the next slot's byte into the low position.
                                            maskWord = maskWord shr 8
                                        }
                                        // A word scanned with fewer than 8 slots is the last one,
                                        // so the loop ends after it.
                                        if (bitLimit != 8) {
                                            break
                                        }
                                    }
                                    if (jPos == lastIndex) {
                                        break
                                    }
                                    jPos++
                                }
                            }
                        } else {
                            for (next in changedSet) {
                                if (next is u1.z_2 && !next.g(1)) {
                                    continue
                                }
                                invalidated.a(next)
                            }
                        }
                        // Computed only in the state where elements may have been recorded, and
                        // still inside the lock.
                        obj = _this.C()
                    }
                }

                // The continuation is resumed after the synchronized block has exited, so resuming
                // does not happen while _this.c is held.
                if (obj != null) {
                    (obj as hz.m<Unit>).resumeWith(Result.success(Unit))
                }

                return Unit
            }

            4 -> {
                val _this = target as iz.j_2
                val changedSet = p1 as Set<*>
                if (changedSet is j1.h_2) {
                    // Walk the packed metadata words of the scatter set and stop at the first relevant element
                    val scatterSet = changedSet.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var jPos = 0
                        while (true) {
                            var maskWord = metadata[jPos]
                            if (((maskWord.inv() shl 7) and maskWord and -9187201950435737472L) != -9187201950435737472L) {
                                val bitLimit = 8 - ((jPos - lastIndex).inv() ushr 31)
                                for (bitPos in 0 until bitLimit) {
                                    if ((maskWord and 0xffL) < 128L) {
                                        val element = elements[(jPos shl 3) + bitPos]
                                        // Returns at the first qualifying element, so _this.d
                                        // receives the whole changedSet at most once per call;
                                        // u1.z_2 elements qualify only when g(4) is true.
                                        if (element !is u1.z_2 || element.g(4)) {
                                            _this.d(changedSet)
                                            return Unit
                                        }
                                    }
                                    maskWord = maskWord shr 8
                                }
                                if (bitLimit != 8) {
                                    break
                                }
                            }
                            if (jPos == lastIndex) {
                                break
                            }
                            jPos++
                        }
                    }
                    // When no element qualifies, _this.d is never called.
                    return Unit
                }
                // Any other Set follows the same rule, and the break limits it to one call.
                for (next in changedSet) {
                    if (next is u1.z_2 && !next.g(4)) {
                        continue
                    }
                    _this.d(changedSet)
                    break
                }
                return Unit
            }

            5 -> {
                // Calls the one-argument function with p1 and discards both its result and p2.
                val _this = target as Function1<Any?, Any?>
                _this.invoke(p1)
                return Unit
            }

            6 -> {
                val _this = target as InkShopFragment
                (_this.viewModel.preferenceRepository.preferences as AppPreferences).putBoolean("coachInk", false)
                return Unit
            }

            7 -> {
                val _this = target as b1.m
                // p1 must be a boxed Float; null or any other type throws at the cast.
                _this.e.m(p1 as Float)
                return Unit
            }

            8 -> {
                val _this = target as ResultFragment
                val p = _this.viewModel
                // Launches ViewModelTask with id 7 in the view model's scope and returns without
                // waiting for it.
                hz.h0_2.B(p.viewModelScope, null, null, ViewModelTask(p, null, 7), 3)
                return Unit
            }

            9 -> {
                val _this = target as SettingsNotificationFragment
                val composer = p1 as u_2
                val changed = p2 as Int
                if (composer.R(changed and 1, changed and 3 != 2)) {
                    // Recreates the navigateUp reference when composer.h(_this) returns true or
                    // the value read by composer.M() is o_2.a, and stores the new reference with
                    // composer.l0; otherwise the stored reference is reused.
                    val fragmentChanged = composer.h(_this)
                    var restartableFunction = composer.M()
                    if (fragmentChanged || restartableFunction === o_2.a) {
                        val reference = androidx.room.j0_2(
                            0, _this, SettingsNotificationFragment::class.java,
                            "navigateUp", "navigateUp()V", 0, 2
                        )
                        composer.l0(reference)
                        restartableFunction = reference
                    }
                    SettingsNotificationScreen(restartableFunction as Function0<Unit>, null, null, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            10 -> {
                val delimiters = target as CharArray
                // Finds the first delimiter at or after the start index, case-sensitively. For
                // example, delimiters [',', ';'] in "a;b,c" from index 0 give Pair(1, 1). The
                // length in the result is always 1, and no match gives null.
                val index = (p1 as CharSequence).indexOfAny(delimiters, p2 as Int, false)
                return if (index >= 0) Pair(index, 1) else null
            }

            11 -> {
                val _this = target as List<*>
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // A list with exactly one string uses a plain indexOf search; empty or longer
                // lists go through the per-position scan.
                val components: Pair<Int, String>? = if (_this.size == 1) {
                    val size = _this.size
                    if (size == 0) {
                        throw NoSuchElementException("List is empty.")
                    }
                    if (size != 1) {
                        throw IllegalArgumentException("List has more than one element.")
                    }
                    val str3 = _this[0] as String
                    val indexOf = sequence.indexOf(str3, startIndex)
                    if (indexOf >= 0) {
                        Pair(indexOf, str3)
                    } else {
                        null
                    }
                } else {
                    // A negative start index is treated as 0.
                    var index = if (startIndex >= 0) startIndex else 0
                    // The range includes sequence.length, so the position at the very end is still
                    // tried. A start beyond the length makes the range empty and the result null.
                    val slice = index..sequence.length
                    val step = slice.step
                    val last = slice.last
                    var match: Pair<Int, String>? = null
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            // At each position the first candidate in list order that matches
                            // there wins, even when a longer candidate also matches. For example,
                            // ["a", "ab"] in "xab" from 0 gives Pair(1, "a").
                            val found = _this.firstOrNull {
                                val candidate = it as String
                                // A String receiver uses the String overload, anything else the CharSequence one
                                if (sequence is String) {
                                    candidate.regionMatches(0, sequence, index, candidate.length, false)
                                } else {
                                    candidate.regionMatches(0, sequence, index, candidate.length, false)
                                }
                            } as String?
                            if (found != null) {
                                match = Pair(index, found)
                                break
                            }
                            if (index == last) {
                                break
                            }
                            index += step
                        }
                    }
                    match
                }

                // Replaces the matched string with its length, so the caller gets Pair(index,
                // length); the example above becomes Pair(1, 1).
                return components?.let { Pair(it.first, it.second.length) }
            }

            12 -> {
                val g2Var = target as d1.g2_2
                val composer = p1 as u_2
                val changed = p2 as Int
                if (composer.R(changed and 1, changed and 3 != 2)) {
                    val arrangement = h0.h_2.b
                    val alignment = w1.c_2.k
                    val content = g2Var.f
                    val modifier = w1.n_2.a
                    val measurePolicy = h0.k1_2.a(arrangement, alignment, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val q = composer.l()
                    val container = w1.a_2.c(composer, modifier)
                    val factory = w2.f_2.b
                    composer.e0()
                    // composer.S chooses between inserting a new node built from factory and
                    // calling composer.o0(). The k_2.F calls that follow then set measurePolicy, q
                    // and container through the w2.f_2 setters.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    k_2.F(composer, measurePolicy, w2.f_2.e)
                    k_2.F(composer, q, w2.f_2.d)
                    val setKeyHash = w2.f_2.f
                    // keyHash is written only when composer.S is true or the value read by
                    // composer.M() differs from it.
                    if (composer.S || composer.M() != keyHash) {
                        u1.s_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    k_2.F(composer, container, w2.f_2.c)
                    // content runs only after all node values are set, and composer.q(true)
                    // follows it.
                    content.invoke(h0.m1_2.a, composer, 6)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            13 -> {
                val _this = target as e0.d2_2
                val x = p1 as Float
                val y = p2 as Float
                // Launches e0.c2_2 with both coordinates in the scope from _this.B0() and returns
                // true without waiting for it.
                hz.h0_2.B(_this.B0(), null, null, e0.c2_2(_this, x, y, null), 3)
                return true
            }

            14 -> {
                val f = target as j2.f_2
                val composer = p1 as u_2
                val changed = p2 as Int
                if (composer.R(changed and 1, changed and 3 != 2)) {
                    // Reads iconTint from the current LocalAppColors value through composer.j and
                    // passes it as the tint argument.
                    val tint = (composer.j(LocalAppColors) as AppColors).iconTint
                    d1.m0_2.b(f, null, null, tint, composer, 0, 4)
                }
                else {
                    composer.U()
                }
                return Unit
            }

            15 -> {
                val _this = target as FavoriteGenreFragment
                val result = p2 as Bundle
                // A missing action key gives null, which fails the comparison, so only an explicit
                // "restart" value launches FavoriteGenreTask.
                if (result.getString("action") == "restart") {
                    val p = _this.viewModel
                    hz.h0_2.B(p.viewModelScope, null, null, FavoriteGenreTask(p, null, 0), 3)
                }
                return Unit
            }

            16 -> {
                val wrapper = target as w1.f_2
                val intSize = p1 as u3.l
                val layoutDirection = p2 as u3.m
                // Places the value computed from the upper 32 bits of intSize.a in the upper half
                // of the result and leaves the lower half 0. For example, if wrapper.a returns 40,
                // the packed value is 40 shl 32 = 171798691840.
                return u3.j_2(((wrapper.a(0, (intSize.a shr 32).toInt(), layoutDirection).toLong() shl 32) or (0L and 0xFFFFFFFFL)))
            }

            17 -> {
                val _this = target as w1.g_2
                val intSize = p1 as u3.l
                // Mirrors branch 16: it uses the lower 32 bits of intSize.a and places the result
                // in the lower half, with the upper half 0. Masking with 0xFFFFFFFF keeps a
                // negative result from filling the upper half.
                return u3.j_2(((0L shl 32) or (_this.a(0, (intSize.a and 0xFFFFFFFFL).toInt()).toLong() and 0xFFFFFFFFL)))
            }

            18 -> {
                val _this = target as w1.d_2
                val intSize = p1 as u3.l
                val layoutDirection = p2 as u3.m
                // Passes the whole packed intSize.a with a zero first argument and wraps the Long
                // result unchanged.
                return u3.j_2(_this.a(0L, intSize.a, layoutDirection))
            }

            19 -> {
                val _this = target as e2.d_2
                val box0 = p1 as RectF
                val box1 = p2 as RectF
                val rectF0 = d2.b0_2.C(box0)
                val rectF1 = d2.b0_2.C(box1)
                // A value of 14 in _this.a selects rectF0.g(rectF1); every other value selects
                // rectF1.a(rectF0.b()).
                return when (_this.a) {
                    14 -> rectF0.g(rectF1)
                    else -> rectF1.a(rectF0.b())
                }
            }

            20 -> {
                val _this = target as kz.s_2
                var count = p1 as Int
                val element = p2 as iy.h_2
                val key = element.key
                // countState is the element stored under the same key in _this.n, or null when
                // there is none.
                val countState = _this.n.get(key)
                if (key === hz.j1_2.a) {
                    val job3 = countState as hz.k1_2?
                    var candidate = element as hz.k1_2?
                    var job: hz.k1_2? = null
                    // Climb through scope coroutines until the collecting job or a non-scope job is reached
                    while (candidate != null) {
                        // Stops at the first ancestor that is either job3 itself or not an lz.q_2;
                        // if the parent chain runs out first, job stays null.
                        if (candidate === job3 || candidate !is lz.q_2) {
                            job = candidate
                            break
                        }
                        val parentHandle = hz.v1_2.b.get(candidate) as hz.p_2?
                        candidate = parentHandle?.parent
                    }
                    // Passes only when the climb ends at job3, which includes a chain that runs
                    // out while job3 is null; every other outcome throws.
                    if (job !== job3) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $job, expected child of $job3.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A job adds to the count only when one is present in _this.n.
                    if (job3 != null) {
                        count++
                    }
                } else if (element !== countState) {
                    // Any element that differs from the one in _this.n forces Int.MIN_VALUE, which
                    // stays negative through later increments.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                // Returns the running count; for example, p1 = 2 with a matching element returns
                // 3.
                return count
            }

            21 -> {
                val _this = target as x0.o0_2
                // Same shape as branch 0: it passes target, p1 and k_2.I(1), and p2 is ignored.
                m0.n0_2.j(_this, p1 as p_2, k_2.I(1))
                return Unit
            }

            22 -> {
                val _this = target as m0.z0
                // Uses only a_5 from p2; p1 is ignored.
                _this.d((p2 as c2.b_2).a_5)
                return Unit
            }

            23 -> {
                val _this = target as m0.p1_2
                _this.a(k_2.I(1), p1 as p_2)
                return Unit
            }

            24 -> {
                val _this = target as MoreFragment
                val composer = p1 as u_2
                val changed = p2 as Int
                val empty = o_2.a
                if (composer.R(changed and 1, changed and 3 != 2)) {
                    val moreViewModel = _this.viewModel

                    // Remembers the fragment action with the given id, recreating it when the fragment changed
                    fun rememberAction(actionId: Int): Function0<Unit> {
                        val fragmentChanged = composer.h(_this)
                        var action = composer.M()
                        if (fragmentChanged || action === empty) {
                            action = MoreFragmentAction(_this, actionId)
                            composer.l0(action)
                        }
                        return action as Function0<Unit>
                    }

                    // The eleven actions are created in argument order with ids 3, 5 to 10, 0 to
                    // 2, and 4, so each id from 0 to 10 appears exactly once.
                    MoreScreen(
                        null,
                        moreViewModel,
                        rememberAction(3),
                        rememberAction(5),
                        rememberAction(6),
                        rememberAction(7),
                        rememberAction(8),
                        rememberAction(9),
                        rememberAction(10),
                        rememberAction(0),
                        rememberAction(1),
                        rememberAction(2),
                        rememberAction(4),
                        composer,
                        0
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            25 -> {
                val _this = target as p6.o_2
                r8.u_2.a(_this, p1 as p_2, k_2.I(1))
                return Unit
            }

            26 -> {
                val _this = target as HelpFragment
                val composer = p1 as u_2
                val changed = p2 as Int
                val empty = o_2.a
                if (composer.R(changed and 1, changed and 3 != 2)) {
                    val fragmentChanged = composer.h(_this)
                    var restartableFunction1 = composer.M()
                    if (fragmentChanged || restartableFunction1 === empty) {
                        restartableFunction1 = HelpAction(_this, 0)
                        composer.l0(restartableFunction1)
                    }
                    val firstAction = restartableFunction1 as Function0<Unit>
                    // The second action is guarded on its own: composer.h(_this) and composer.M()
                    // are read again rather than reusing the first result.
                    val fragmentChanged2 = composer.h(_this)
                    var restartableFunction2 = composer.M()
                    if (fragmentChanged2 || restartableFunction2 === empty) {
                        restartableFunction2 = HelpAction(_this, 1)
                        composer.l0(restartableFunction2)
                    }
                    // HelpAction with id 0 goes to the first parameter and id 1 to the second.
                    androidx.room.r0_2.d(firstAction, restartableFunction2 as Function0<Unit>, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            27 -> {
                val _this = target as p0.d_2
                val composer = p1 as u_2
                // The call to composer.a0 with this branch's constant is paired with
                // composer.q(false) after the read; the two branches below use the same bracket
                // with their own constants.
                composer.a0(666084174)
                val b = _this.b
                composer.q(false)
                return b
            }

            28 -> {
                val _this = target as TextClassification
                val composer = p1 as u_2
                composer.a0(950061013)
                val label: CharSequence? = _this.label
                // A null label becomes the text "null", because toString is called on a nullable
                // CharSequence.
                val _string = label.toString()
                composer.q(false)
                return _string
            }

            else -> {
                // Catches every id not matched above, including negative ones, so target must be a
                // RemoteAction for those ids.
                val _this = target as RemoteAction
                val composer = p1 as u_2
                composer.a0(-1376593684)
                // Converts title with toString, so the caller receives a String rather than a
                // CharSequence.
                val _string = _this.title.toString()
                composer.q(false)
                return _string
            }
        }
    }
}
