/*
 * Supplies a coroutine context element that suspends until a frame is available and then hands
 * onFrame to whatever delivers it. Kind 0 registers a request with a FrameRequestRegistry for its
 * owner. Kind 1 first waits on a latch and then delegates to a parent element. Kind 2 posts to an
 * Android Choreographer, sharing one posted callback through the dispatcher when both use the same
 * choreographer. All kinds report the same key, so adding one such element to a context replaces
 * another.
 */
package androidx.compose.runtime

import android.view.Choreographer
import androidx.compose.foundation.lazy.layout.g1_2
import androidx.compose.runtime.CallbackAction
import dispatch.FrameCallbackResumer
import dispatch.UiFrameDispatcher
import frames.FrameRequestRegistry
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Coroutine context element that waits for the next frame; [kind] picks the waiting strategy.
 */
class g_2 private constructor(
    val kind: Int,
    val source: Any?,
    val holder: Any?
) : CoroutineContext.Element {
    constructor(choreographer: Choreographer, dispatcher: UiFrameDispatcher) : this(2, choreographer, dispatcher)
    constructor(parent: g_2) : this(1, parent, g1_2(1))
    constructor(owner: x1_2) : this(0, owner, FrameRequestRegistry(11))

    override val key: CoroutineContext.Key<*>
        get() = h_2.c

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun awaitFrame(onFrame: Function1<Any?, Any?>): Any? {
        when (kind) {
            0 -> {
                val holder1 = holder as FrameRequestRegistry
                return suspendCancellableCoroutine<Any?> {
                    val request = e_2()
                    request.a = it
                    request.b = onFrame
                    // The request carries both the continuation and onFrame into the registry for
                    // this owner.
                    val token = holder1.register(request, source as x1_2)
                    // If the coroutine is cancelled, the registration token is cancelled through
                    // ScreenEventHandler kind 0.
                    it.invokeOnCancellation(ScreenEventHandler(token, 0) as (Throwable?) -> Unit)
                }
            }
            1 -> {
                val holder1 = holder as g1_2
                // The latch flag is read under the lock held in holder1.b; once it is true, no
                // waiting happens and the call goes straight to the parent.
                val ready = synchronized(holder1.b) { holder1.a }
                if (!ready) {
                    // Wait until the latch opens before asking the parent for a frame.
                    suspendCancellableCoroutine<Unit> {
                        synchronized(holder1.b) {
                            (holder1.c as ArrayList<Any?>).add(it)
                        }
                        // The waiting continuation is parked in the shared list under the same
                        // lock, and on cancellation w0_2 kind 0 receives the latch and that
                        // continuation.
                        it.invokeOnCancellation(w0_2(0, holder1, it))
                    }
                }
                // After the latch, the parent's own strategy does the actual frame wait.
                return (source as g_2).awaitFrame(onFrame)
            }
            else -> {
                val holder1 = holder as UiFrameDispatcher
                return suspendCancellableCoroutine<Any?> {
                    val func = FrameCallbackResumer(it, this, onFrame)
                    // When the dispatcher uses this same choreographer, the callback joins the
                    // dispatcher's shared list, and one frame callback is posted only if none is
                    // pending. Many waiters in one frame then cost a single post. Otherwise the
                    // callback is posted to the choreographer directly.
                    if (holder1.choreographer == source as Choreographer) {
                        synchronized(holder1.lock) {
                            holder1.frameCallbacks.add(func)
                            if (!holder1.frameScheduled) {
                                holder1.frameScheduled = true
                                holder1.choreographer.postFrameCallback(holder1.frameCallback)
                            }
                        }
                        // The two paths hand cancellation to CallbackAction with different kinds
                        // and targets: kind 11 with the dispatcher, kind 12 with this element,
                        // matching where the callback was put.
                        it.invokeOnCancellation(CallbackAction(11, holder1, func))
                    } else {
                        val chor = source as Choreographer
                        chor.postFrameCallback(func)
                        it.invokeOnCancellation(CallbackAction(12, this, func))
                    }
                }
            }
        }
    }
}
