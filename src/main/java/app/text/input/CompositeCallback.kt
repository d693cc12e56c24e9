/*
 * Bundles many unrelated callback, listener and helper roles into one class. Each constructor
 * picks a numeric kind and a target object. Each method then casts target to the one type it needs
 * and works on it, so a method may only be called on an instance built with a matching target. One
 * group of methods treats target as an Array of v0_2 children and combines their positions and
 * progress. Others add and remove nodes in an a2_2 set, back off a token refresh after network
 * failures, chain a reCAPTCHA action onto a client task, or read a two-level cache.
 */
package app.text.input

import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.impl.WorkDatabase

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.common.util.concurrent.q0_2
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.internal.zzaf
import com.google.firebase.auth.internal.zzbu
import com.lantania.ui.episode.EpisodeFragment
import com.lantania.ui.settings.SettingsHomeFragment
import com.lantania.ui.widget.Performer

import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import w2.a2_2
import w2.h0_2

import animation2.t0_2
import animation2.y0_2

import zf.v0_2

// Shared implementation whose behaviour depends on [kind]; [target] holds the state for that kind.
class CompositeCallback : OnFailureListener, Continuation<Any?, Any?>, eo.a_2,
    SwipeRefreshLayout.OnRefreshListener, r1.c_2, td.a_2, v0_2, Performer {

    /**
     * Only toString reads kind; every other method depends on the runtime type of target instead.
     */
    val kind: Int
    val target: Any?

    constructor(authComponent: zzaf) {
        this.kind = 3
        Preconditions.checkNotNull(authComponent)
        this.target = authComponent
    }

    /**
     * The caller must pass a target whose type matches the methods it will later call, for example
     * an Array of v0_2 for b, f, m, p and t.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(binding: ws.b_2) {
        this.kind = 9
        this.target = binding
    }

    constructor(source: androidx.appcompat.widget.SmallLayoutBinding, recaptchaAction: RecaptchaAction) {
        this.kind = 5
        this.target = recaptchaAction
        // source is only null-checked and then dropped; the stored action is what then() executes.
        Objects.requireNonNull(source)
    }

    constructor(density: u3.c_2) {
        this.kind = 15
        val friction = y0_2.a
        val decay = b1.a_2(0)
        decay.a = friction
        val densityScale = density.a()
        t0_2.a
        // Physical coefficient scaled by the density value.
        decay.b = densityScale * 386.0878f * 160.0f * 0.84f
        this.target = decay
    }

    constructor(workDatabase: WorkDatabase) {
        this.kind = 16
        this.target = workDatabase
    }

    constructor(textView: TextView) {
        this.kind = 2
        this.target = v5.g_2(textView)
    }

    /**
     * Kinds 7, 10 and 13 build their own target. Any other value wraps this instance in a v4.e_2.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> this.target = a2_2(w2.k_2.a)
            10 -> {
                val store = com.google.android.material.internal.r_2()
                this.target = store
                // c is set to true after a(), so a store that already has c set is reported
                // through s1.a_2.a before a() runs again.
                if (!store.b) {
                    if (store.c) {
                        s1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.c = true
                }
            }
            // Read by getValueFor as a map from a descriptor to an inner map of values.
            13 -> this.target = ConcurrentHashMap<Any, Any>(16)
            else -> this.target = v4.e_2(this)
        }
    }

    /**
     * The target must be an EpisodeFragment.
     */
    override fun perform() {
        (target as EpisodeFragment).getViewModel().onPerform()
    }

    // Smallest position among the children, ignoring Long.MIN_VALUE.
    @Suppress("UNCHECKED_CAST")
    override fun b(): Long {
        val loaders = target as Array<v0_2>
        var minPosition = Long.MAX_VALUE
        for (loader in loaders) {
            val position = loader.b()
            val candidate = if (position == Long.MIN_VALUE) Long.MAX_VALUE else position
            minPosition = minOf(minPosition, candidate)
        }
        // Example: children report 40, Long.MIN_VALUE and 25, so the result is 25. An empty array,
        // or one where every child reports MIN_VALUE, leaves MAX_VALUE, which is returned as
        // MIN_VALUE.
        return if (minPosition == Long.MAX_VALUE) Long.MIN_VALUE else minPosition
    }

    override fun d(): Any {
        // The seven fields b through h are passed in order, and each cast fails if its field holds
        // another type.
        val source = target as ij.b_2
        return yc.r_2(
            source.b as bd.d_2, source.c as bd.d_2, source.d as bd.d_2, source.e as bd.d_2,
            source.f as yc.n_2, source.g as yc.n_2, source.h as td.b_2
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(): Boolean {
        val loaders = target as Array<v0_2>
        for (loader in loaders) {
            // Stops at the first child that returns true, so later children are not queried. An
            // empty array gives false.
            if (loader.f()) return true
        }
        return false
    }

    fun addNode(node: h0_2) {
        // If t2.a_2.b returns, the node is still added.
        if (!node.H()) {
            t2.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as a2_2).add(node)
    }

    /**
     * onSessionEvent ignores its input, onGetRoot and onGetRootMenu always return null, and
     * onCommand always returns false.
     */
    fun onSessionEvent(id: Int, info: v4.d_2?, key: String?, arguments: Bundle?) {}

    fun onGetRoot(id: Int): v4.d_2? = null

    // Repeats while any child made progress during a pass.
    @Suppress("UNCHECKED_CAST")
    override fun m(position: Long): Boolean {
        var madeProgress = false
        while (true) {
            val nextPosition = b()
            if (nextPosition == Long.MIN_VALUE) break

            val loaders = target as Array<v0_2>
            var progressed = false
            for (loader in loaders) {
                val loaderPosition = loader.b()
                // Example: with position 100 and children at 50 and 200, the minimum is 50, so
                // only the first child runs. The second is neither the minimum nor at or below
                // 100.
                if (loaderPosition == nextPosition || (loaderPosition != Long.MIN_VALUE && loaderPosition <= position)) {
                    // Non-short-circuit or, so every qualifying child gets m() called even after
                    // one has already reported progress.
                    progressed = progressed or loader.m(position)
                }
            }
            // Each pass recomputes the minimum, because children that ran can report new
            // positions.
            madeProgress = madeProgress or progressed
            if (!progressed) break
        }
        return madeProgress
    }

    override fun onError(error: String?) {
        // Null errors are dropped without showing anything.
        if (error != null) {
            (target as SettingsHomeFragment).showMessage(
                ir.g_2(null, null, error, null, 27)
            )
        }
    }

    override fun onFailure(e: Exception) {
        // Any other exception is ignored and schedules nothing.
        if (e is FirebaseNetworkException) {
            val logger = vi.d_2.e
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as q0_2).c as vi.d_2
            val seconds = refresher.b.toInt()
            // Doubles the delay up to 960 seconds, keeps 960, otherwise restarts at 30.
            refresher.b = when (seconds) {
                30, 60, 120, 240, 480 -> 2L * refresher.b
                960 -> 960L
                else -> 30L
            }
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            // The absolute due time is in milliseconds. With b = 60 and a clock of 1,000,000 ms, a
            // becomes 1,060,000, matching the delay passed to postDelayed.
            refresher.a = refresher.b * 1000L + currentTimeMillis
            logger.v("Scheduling refresh for ${refresher.a}")
            refresher.c.postDelayed(refresher.d, refresher.b * 1000L)
        }
    }

    override fun onRefresh() {
        (target as ws.b_2).f()
    }

    // Smallest position among the children, ignoring Long.MIN_VALUE.
    @Suppress("UNCHECKED_CAST")
    override fun p(): Long {
        val loaders = target as Array<v0_2>
        var minPosition = Long.MAX_VALUE
        for (loader in loaders) {
            val position = loader.p()
            val candidate = if (position == Long.MIN_VALUE) Long.MAX_VALUE else position
            minPosition = minOf(minPosition, candidate)
        }
        // As in b(), an empty array also yields MIN_VALUE.
        if (minPosition == Long.MAX_VALUE) return Long.MIN_VALUE
        return minPosition
    }

    fun onGetRootMenu(id: Int): v4.d_2? = null

    @Suppress("UNCHECKED_CAST")
    fun getValueFor(descriptor: tz.g_2, key: xz.s_2?): Any? {
        val cache = target as ConcurrentHashMap<Any, Any>
        // Returns null when the descriptor has no inner map or the key has no entry. Nothing is
        // inserted.
        val map = cache[descriptor] as Map<Any?, Any?>?
        val value = map?.get(key)
        return value
    }

    @Suppress("UNCHECKED_CAST")
    override fun t(position: Long) {
        val loaders = target as Array<v0_2>
        for (loader in loaders) {
            // Every child gets the same position, in array order.
            loader.t(position)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // On success, the returned Task is the one that executeTask produces for the stored
        // action.
        return if (task.isSuccessful) {
            val client = task.result as RecaptchaTasksClient
            client.executeTask(target as RecaptchaAction)
        } else {
            // checkNotNull throws if a failed task carries no exception.
            val exception = Preconditions.checkNotNull(task.exception)
            if (exception is zzbu) {
                if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.message)
                }
                // zzbu errors become a completed successful task, so the chain goes on. Other
                // exceptions pass through as a failed task.
                Tasks.forResult("")
            } else {
                Tasks.forException<Any?>(exception)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 7 delegates to its node set; other kinds use the default object string.
            7 -> (target as a2_2).toString()
            else -> super.toString()
        }
    }

    fun onCommand(id: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * Applies the same attachment check as addNode and returns whether the set actually removed
     * the node.
     */
    fun removeNode(node: h0_2): Boolean {
        if (!node.H()) {
            t2.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as a2_2).remove(node)
    }
}
