/*
 * Implements a single flow collector whose behaviour is chosen by an integer branch, covering many
 * unrelated jobs: filtering, mapping, first-match and take-while style stops, tracking pressed and
 * hovered items, reporting installs and updates to analytics, adjusting series and user data,
 * dispatching redeem-code effects and starting offset updates. Each instance holds two untyped
 * slots, delegate and owner, whose meaning depends entirely on the branch. Each emitted value is
 * cast to the type its branch expects. The branch, delegate and owner must agree, or the casts
 * throw ClassCastException. Some branches forward to a downstream collector, while others only
 * change shared state held in the owner or delegate.
 */
package androidx.room

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import app.coroutines.AuthLoginTracker
import app.ui.base2.BaseViewModel
import base.FullScreenDialogState
import com.lantania.auth.SessionManager
import com.lantania.model.series.SeriesDetails
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.user.User
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.preferences.ThemePreferences
import app.resources8.RedeemCodeEffect
import app.resources8.RedeemCodeViewModel
import app.resources8.ResourceIds
import series.AnimateOffsetBlock
import series.SeriesFactory
import user.UserSsoMapper

/**
 * The branch number is fixed at construction and picks the case in emit. Delegate is usually the
 * downstream collector or the object being updated, and owner is the extra state, scope or
 * function that case reads.
 */
class p_2(
    val branch: Int,
    val delegate: Any,
    val owner: Any
) : FlowCollector<Any?> {

    /**
     * Arguments arrive as (flag, collector) but are stored swapped, so branch 12 finds the
     * collector in delegate and the flag in owner.
     */
    constructor(
        started: Ref.BooleanRef,
        onCollect: FlowCollector<SharingCommand>
    ) : this(
        12,
        onCollect,
        started
    )

    /**
     * Builds branch 7, with the predicate stored in owner and the downstream collector in
     * delegate.
     */
    constructor(
        onCollect: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(
        7,
        onCollect,
        predicate
    )

    // Emits START once, the first time a positive count arrives.
    suspend fun emitStartOnce(count: Int) {
        // A zero or negative count is ignored and leaves the flag untouched, so a later positive
        // count can still trigger START.
        if (count > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (delegate as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Casts to the types of the selected branch happen on every call, so a value of the wrong type
     * fails here, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            // Emits the entries of the owner array that match any incoming string, ignoring case,
            // in the array's own spelling. For example, owner ["Foo","bar"] and value {"FOO"} emit
            // {"Foo"}. The set removes duplicates.
            0 -> {
                val c = delegate as FlowCollector<Set<String>>
                val t = value as Set<String>
                var r: Set<String>? = buildSet {
                    for (i in owner as Array<String>) {
                        for (j in t) {
                            if (i.equals(j, true)) {
                                add(i)
                            }
                        }
                    }
                }
                // An empty match set becomes null, so nothing is emitted downstream for a value
                // with no matches.
                if (r!!.isEmpty()) r = null
                r?.let { c.emit(it) }
            }
            // Keeps an ordered list of active f0 entries and reacts when its last element changes.
            // f0.n_2 values skip the list entirely and go to c.N0 or c.x.a depending on c.w.
            1 -> {
                val value = value as f0.h_2
                val c = delegate as c1.a_2
                if (value is f0.n_2) {
                    if (c.w) c.N0(value) else c.x.a(value)
                } else {
                    val launch = owner as CoroutineScope
                    var tab = c.t
                    // The holder is created lazily on the first non-n_2 value and cached in c.t.
                    // It seeds fields a and b from c.p and c.s, c from a0.e_2.a(0.0f), and d with
                    // an empty list, so later values reuse the same list.
                    if (tab == null) {
                        val b = c.p
                        val s = c.s
                        tab = c1.g_2()
                        tab.a = b
                        tab.b = s
                        tab.c = a0.e_2.a(0.0f)
                        tab.d = ArrayList<Any?>()
                        w2.k_2.j(c)
                        c.t = tab
                    }
                    val tab2 = tab
                    // Start types (f_2, d_2, b_2) are appended, and end types remove the entry
                    // held in their a field. Any other type returns before the last-element check
                    // runs.
                    val interactions = tab2.d as ArrayList<Any?>
                    when (value) {
                        is f0.f_2 -> {
                            interactions.add(value)
                        }
                        is f0.g_2 -> {
                            interactions.remove(value.a)
                        }
                        is f0.d_2 -> {
                            interactions.add(value)
                        }
                        is f0.e_2 -> {
                            interactions.remove(value.a)
                        }
                        is f0.b_2 -> {
                            interactions.add(value)
                        }
                        is f0.c_2 -> {
                            interactions.remove(value.a)
                        }
                        is f0.a_2 -> {
                            interactions.remove(value.a)
                        }
                        else -> return
                    }
                    // Tracing the list: [X:f_2], then a d_2 Y is appended, so the last element
                    // becomes Y and uses alpha.b with the 45 spec. An e_2 whose a is Y then
                    // removes Y, the last element returns to X, and alpha.c is used.
                    val k = interactions.lastOrNull() as f0.h_2?
                    if (!Intrinsics.areEqual(tab2.e, k)) {
                        if (k != null) {
                            val alpha = (tab2.b as Function0<*>).invoke() as c1.b_2
                            val b = k is f0.f_2
                            // The target is read fresh from the function in tab2.b each time. A
                            // last entry of none of the three types gets 0.0f.
                            val f = if (b) {
                                alpha.c
                            } else if (k is f0.d_2) {
                                alpha.b
                            } else if (k is f0.b_2) {
                                alpha.a
                            } else 0.0f
                            // d_2 and b_2 both use a0.s2(45, a0.c0_2.c, 2), and f_2 keeps the
                            // default c1.f_2.a.
                            var specs: a0.s2 = c1.f_2.a
                            if (!b) {
                                if (k is f0.d_2) {
                                    specs = a0.s2(45, a0.c0_2.c, 2)
                                } else if (k is f0.b_2) {
                                    specs = a0.s2(45, a0.c0_2.c, 2)
                                }
                            }
                            hz.h0_2.B(
                                launch,
                                null,
                                null,
                                a0.i2_2(tab2, f, specs, null, 1),
                                3
                            )
                        } else {
                            // An empty list ends the current state. Only a previous b_2 uses the
                            // 150 spec, and all other previous types keep the default.
                            val previous = tab2.e as f0.h_2?
                            var exitSpecs: a0.s2 = c1.f_2.a
                            if (previous !is f0.f_2) {
                                if (previous !is f0.d_2) {
                                    if (previous is f0.b_2) {
                                        exitSpecs = a0.s2(150, a0.c0_2.c, 2)
                                    }
                                }
                            }
                            hz.h0_2.B(launch, null, null, androidx.databinding.p_2(tab2, exitSpecs, null, 13), 3)
                        }
                        // The current last element is recorded only after a block has been passed
                        // to hz.h0_2.B, so repeating the same last element does nothing.
                        tab2.e = k
                    }
                }
            }
            // Adds d_2 values and removes the entry an e_2 points to, reducing the list to a
            // single non-empty flag.
            2 -> {
                val value = value as f0.h_2
                val c = delegate as ArrayList<Any?>
                if (value is f0.d_2) c.add(value) else if (value is f0.e_2) c.remove(
                    value.a
                )
                val k = !c.isEmpty()
                val holder = owner as d1.p0_2
                // holder.R0 runs only when the flag actually flips, so repeated adds while the
                // list is already non-empty cause no extra calls.
                if (k != holder.v) {
                    holder.v = k
                    holder.R0()
                }
            }
            // Install and update reporting runs once per plugin, guarded by m_2, and only after
            // c().b is true. Until then every emit re-checks.
            3 -> {
                val plugin = delegate as da.g_2
                if (!plugin.m_2 && plugin.c().b) {
                    plugin.m_2 = true
                    val amplitude = plugin.androidAmplitude

                    val info = android.support.v4.media.session.u_2(amplitude)
                    val packageInfo = plugin.packageInfo

                    // A null versionName is reported as "Unknown".
                    val version = packageInfo.versionName ?: "Unknown"

                    val build = packageInfo.longVersionCode.toString()
                    val storage = amplitude.g()
                    val storedVersion = storage.a(ja.d_2.APP_VERSION)
                    val storedBuild = storage.a(ja.d_2.APP_BUILD)

                    // With no stored build, an install event is sent. A stored build that differs
                    // sends an update event with the previous values. An equal build sends
                    // nothing.
                    if (storedBuild == null) amplitude.track(
                        "[Amplitude] Application Installed",
                        mapOf(
                        "[Amplitude] Version" to version,
                        "[Amplitude] Build" to build))
                    else if (build != storedBuild) amplitude.track(
                        "[Amplitude] Application Updated",
                        mapOf(
                        "[Amplitude] Previous Version" to storedVersion,
                        "[Amplitude] Previous Build" to storedBuild,
                        "[Amplitude] Version" to version,
                        "[Amplitude] Build" to build)
                    )

                    // The a0.g_2 block receives the storage together with the current version and
                    // build strings.
                    hz.h0_2.B(amplitude.c, amplitude.f, null, a0.g_2(info, storage, version, build, null, 9), 2)
                }
                // The remaining steps run on every emit, independent of the m_2 guard.
                val context: Context = owner as Application
                if (plugin.c().e.isNotEmpty()) {
                    val collecting = plugin.f != null
                    // collecting records whether a detector existed before this call. A new one is
                    // built only when none existed and the option list contains v9.u_2.a or
                    // v9.s_2.a. Its job is stored in detector.e.
                    if (!collecting && (plugin.c().e.contains(v9.u_2.a) || plugin.c().e.contains(
                            v9.s_2.a
                    ))) {
                        val density = context.resources.displayMetrics.density
                        val amplitude = plugin.amplitude
                        val logger = amplitude.f()
                        val onChange = da.e_2(plugin, 1)
                        val detector = v9.r_2(amplitude, logger, density, onChange)
                        plugin.f = detector
                        detector.e = hz.h0_2.B(amplitude.c, amplitude.d, null, jr.j0_2(detector, null, 29), 2)
                        logger.debug("FrustrationInteractionsDetector started - UI change collection is now active")
                    }
                    // A detector created in this call replaces any existing collector: the old one
                    // gets aa.e_2(tracker, 0) posted to its handler and is cleared, so the next
                    // step rebuilds it with the new detector.
                    if (!collecting && plugin.f != null) {
                        val tracker = plugin.g
                        if (tracker != null) {
                            (tracker.g as Handler).post(aa.e_2(tracker, 0))
                            plugin.g = null
                        }
                    }
                    // The collector is built only when none exists, and it may receive a null
                    // detector when none was started.
                    if (plugin.g == null) {
                        val amplitude = plugin.androidAmplitude
                        val trackMethod = b1.i_2(2, amplitude, v9.b_2::class.java, "track", "track(Ljava/lang/String;Ljava/util/Map;Lcom/amplitude/core/events/EventOptions;)Lcom/amplitude/core/Amplitude;", 8, 1)
                        val detector = plugin.f
                        val collector = aa.h_2(trackMethod,
                            detector, da.e_2(plugin, 2), amplitude.f())
                        plugin.g = collector
                        (collector.g as Handler).post(aa.e_2(collector, 1))
                    }
                }
                // Activities whose weak reference has been cleared are skipped.
                if (plugin.c().c) {
                    for (activity in plugin.h.entries) {
                        ((activity.value as WeakReference<*>).get() as Activity?)?.let { plugin.d(it) }
                    }
                }
            }
            // Rewrites the navigation of each SeriesDetails before emitting a copy. Which fields
            // survive depends on whether navigation exists and whether the user is authorized.
            4 -> {
                val c = delegate as FlowCollector<SeriesDetails>
                val s = value as SeriesDetails
                val factory = owner as SeriesFactory
                val navigation = s.navigation
                val r: SeriesNavigation = if (navigation != null) {
                    if ((factory.sessionManager as SessionManager).isUserAuthorized()) {
                        val id = s.series.id
                        val cachedDescOrder: Boolean
                        // When authLoginTracker reports enabled, the stored global order
                        // preference replaces the series' own descOrder.
                        val useGlobalOrder = (factory.authLoginTracker as AuthLoginTracker).isEnabled()
                        if (useGlobalOrder) {
                            val prefs = (factory.themePreferences as ThemePreferences)
                            var globalDescOrder = false
                            try {
                                // Any exception while reading the preference leaves the order
                                // ascending (false).
                                globalDescOrder = prefs.preferences.getBoolean("globalDescOrder", false)
                            } catch (e: Exception) {
                                // falls back to ascending order
                            }
                            cachedDescOrder = globalDescOrder
                        } else {
                            cachedDescOrder = navigation.descOrder
                        }
                        navigation.copy(
                            id,
                            lastReadEpisodeThumbUrl =
                                navigation.lastReadEpisodeThumbUrl ?: s.series.thumb.fileUrl,
                            descOrder = cachedDescOrder
                        )
                    } else {
                        // Unauthorized users get a fresh SeriesNavigation that keeps only the id
                        // and descOrder, so thumbnail and other fields take the constructor
                        // defaults.
                        val id = s.series.id
                        SeriesNavigation(id, descOrder = navigation.descOrder)
                    }
                } else {
                    // With no details-level navigation, descOrder comes from the series' own
                    // navigation, and false if that is missing too.
                    val id = s.series.id
                    val descOrder = s.series.navigation?.descOrder ?: false
                    SeriesNavigation(id, descOrder = descOrder)
                }
                val series2 = s.copy(navigation = r)
                c.emit(series2)
            }
            // Uses the same add and remove rule as branch 2, but writes the non-empty flag to the
            // state on every value, not only on changes.
            5 -> {
                val value = value as f0.h_2
                val c = delegate as ArrayList<Any?>
                if (value is f0.d_2) c.add(value) else if (value is f0.e_2) c.remove(
                    value.a
                )
                val k = !c.isEmpty()
                val isVisible: MutableState<Boolean> = owner as MutableState<Boolean>
                isVisible.value = k
            }
            // Replaces ssoProvider only when the stored sign-on info exists and belongs to this
            // same user id. A failed lookup (getOrNull) or another user's info emits the user
            // unchanged.
            6 -> {
                val c = delegate as FlowCollector<User>
                val l = value as User
                val singleSignOnInfo = (owner as UserSsoMapper).singleSignOnInfoRepository
                    .getSingleSignOnInfo().getOrNull()
                var user: User = l
                if (singleSignOnInfo != null && singleSignOnInfo.userId == l.id) {
                    user = l.copy(ssoProvider = singleSignOnInfo.ssoProvider)
                }
                c.emit(user)
            }
            // Forwards values while the predicate holds. The first failing value is not forwarded
            // and throws AbortFlowException carrying this collector, which stops upstream
            // collection.
            7 -> {
                val it = value
                val c = owner as suspend (Any?) -> Boolean
                if (c.invoke(it)) {
                    val flowCollector = delegate as FlowCollector<Any?>
                    flowCollector.emit(it)
                } else throw AbortFlowException(this)
            }
            // Emits the transformed value, not the original. The transform runs to completion
            // before the emit.
            8 -> {
                val c = delegate as FlowCollector<Any?>
                val s = owner as suspend (Any?) -> Any?
                val r = s.invoke(value)
                c.emit(r)
            }
            9 -> {
                val c = delegate as FlowCollector<Any?>
                val s = owner as suspend (Any?) -> Any?
                val opt = s.invoke(value)
                c.emit(opt)
            }
            // Values failing the predicate are dropped. The first match is stored in the ref
            // before aborting, so the caller can read it after the exception ends collection.
            10 -> {
                val c = delegate as suspend (Any?) -> Boolean
                if (c.invoke(value)) {
                    val success = owner as Ref.ObjectRef<Any?>
                    success.element = value
                    throw AbortFlowException(this)
                }
            }
            // The side effect finishes before downstream sees the value, and an exception from it
            // prevents the emit.
            11 -> {
                val c = delegate as FlowCollector<Any?>
                (owner as suspend (Any?) -> Unit).invoke(value)
                c.emit(value)
            }
            // The incoming value must be a Number; fractional values are truncated by toInt before
            // the positive check.
            12 -> {
                emitStartOnce((value as Number).toInt())
            }
            // A Toast effect posts its message to the view model. A Navigate effect checks that
            // the auth graph id resolves before calling s.c.
            13 -> {
                when (val effect = value as RedeemCodeEffect) {
                    is RedeemCodeEffect.Toast -> {
                        (owner as RedeemCodeViewModel).toastMessage.post(effect.message)
                    }
                    is RedeemCodeEffect.Navigate -> {
                        val s = delegate as n6.c0_2
                        val resid = ResourceIds.authActivityGraph
                        val funDest = s.b
                        // A null lookup means the target is missing, so the failure message is
                        // sent to rm.a_2.c and no navigation call is made.
                        val node = funDest.g().g.e(resid)
                        if (node != null) s.c(
                            resid,
                            null,
                            null
                        ) else {
                            // The "from" part uses the d field of funDest.f() when present, and
                            // falls back to its b.e. It appends "null" when neither exists.
                            val builder = StringBuilder("Couldn't find direction = [from : ")
                            val navBackStackEntry = funDest.f()
                            val destination: Any? =
                                if (navBackStackEntry == null || navBackStackEntry.d == null) {
                                    val navBackStackEntry2 = funDest.f()
                                    navBackStackEntry2?.b?.e
                                } else navBackStackEntry.d
                            val s2 = builder.append(destination).append(" to : ").append(resid)
                                .append(']').toString()
                            rm.a_2.c(s2)
                        }
                    }
                }
            }
            // Updates the track list, then rebuilds a bit mask from every element still in it.
            // Types outside the listed ones leave the list unchanged but still refresh the mask.
            14 -> {
                val announcement = value as f0.h_2
                val registry = owner as m0.s0_2
                val track = delegate as x.d0_2
                if (announcement is f0.f_2 || announcement is f0.d_2 || announcement is f0.l) {
                    track.a(announcement)
                } else if (announcement is f0.g_2) track.j(announcement.a) else if (announcement is f0.e_2) track.j(
                    announcement.a
                ) else if (announcement is f0.m) track.j(announcement.a) else if (announcement is f0.k_2) track.j(
                    announcement.a
                )
                val items = track.a
                val size = track.b
                // f_2 sets bit value 2, d_2 sets 1 and f0.l sets 4. For example, items [f_2, l]
                // give 6, and an empty list gives 0.
                var flag = 0
                for (j in 0 until size) {
                    val e = items[j] as f0.h_2
                    if (e is f0.f_2) flag = flag or 2 else if (e is f0.d_2) flag =
                        flag or 1 else if (e is f0.l) flag = flag or 4
                }
                // The mask is recomputed and passed on every emit, even when it is unchanged.
                registry.b.m(flag)
            }
            // Sends each state's error info and action to the error handler, with a reference to
            // handleErrorInfo on the same view model. The state is then forwarded unchanged.
            15 -> {
                val baseViewModel = owner as BaseViewModel
                val outer = value
                val c = delegate as FlowCollector<Any?>
                val s = outer as FullScreenDialogState
                val errorInfo = s.errorInfo
                val function1 = l(
                    1,
                    baseViewModel,
                    BaseViewModel::class.java,
                    "handleErrorInfo",
                    "handleErrorInfo(Lcom/lantania/ui/base/ErrorInfo;)Lcom/lantania/ui/base/ErrorInfo;",
                    0,
                    23
                )
                val errorInfo1 = s.errorInfo
                // Error handling runs before the emit, so a throwing handler stops the state from
                // reaching downstream.
                baseViewModel.errorHandler.handle(errorInfo, function1, errorInfo1?.action)
                c.emit(s)
            }
            // Passes owner and the state to the delegate's e method and emits nothing downstream.
            16 -> {
                val state = value as u8.c_2
                (delegate as u8.e_2).e(owner as y8.p_2, state)
            }
            else -> {
                // The incoming value's long field is compared with the delegate's current value.
                val next = (value as c2.b_2).a_5
                val c = delegate as a0.d_2
                // The mask clears the top bit of each 32-bit half before the constant comparison.
                val current = (c.d() as c2.b_2).a_5 and 0x7fffffff7fffffffL
                // Launches the animation when both masked values differ from the sentinel and
                // their low 32-bit floats differ; otherwise the value is applied directly.
                if (current != 9205357640488583168L &&
                    (next and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    java.lang.Float.intBitsToFloat(((c.d() as c2.b_2).a_5 and 0xffffffffL).toInt()) !=
                    java.lang.Float.intBitsToFloat((next and 0xffffffffL).toInt())
                ) {
                    hz.h0_2.B(
                        owner as CoroutineScope,
                        null,
                        null,
                        AnimateOffsetBlock(c, next, null, 23),
                        3
                    )
                } else {
                    // Values that differ only in their upper 32 bits also take this direct path,
                    // because only the low halves are compared.
                    c.e(c2.b_2(next))
                }
            }
        }
    }
}
