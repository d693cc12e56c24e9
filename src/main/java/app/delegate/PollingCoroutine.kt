// The coroutine base classes are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delegate

import androidx.compose.runtime.monotonicFrameClock
import callbacks.FrameCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Kind 0 waits for frames while its scope is active; kind 1 sends Unit every 500 ms.
class PollingCoroutine(
    arity: Int,
    val kind: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Suspension point to resume from; in kind 1, 1 follows the first delay, 2 follows a send and
     * 3 follows a later delay.
     */
    var label: Int = 0
    /**
     * Holds the create receiver, a CoroutineScope in kind 0 and a ProducerScope in kind 1, and is
     * rewritten before each suspension so resumption can restore it.
     */
    var receiver: Any? = null

    /**
     * Each invocation gets a new instance of the same kind, always with arity 2, holding the
     * receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> {
                val coroutine = PollingCoroutine(2, 0, continuation)
                coroutine.receiver = value
                return coroutine
            }
            else -> {
                val coroutine = PollingCoroutine(2, 1, continuation)
                coroutine.receiver = value
                return coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PollingCoroutine).invokeSuspend(Result.success(Unit))
    }

    // label records the suspension point to resume from.
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as CoroutineScope
                    }
                    1 -> {
                        scope = receiver as CoroutineScope
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loop checks the receiver scope's activity, while the frame clock comes from
                // this coroutine's own context, which throws if that context has no
                // MonotonicFrameClock. Each pass waits for one frame with FrameCallback(6),
                // resumption in label 1 re-enters the loop, and Unit is returned once the scope is
                // no longer active.
                while (scope.coroutineContext.isActive) {
                    val onFrame = FrameCallback(6)
                    receiver = scope
                    label = 1
                    val frameClock = context.monotonicFrameClock
                    if (suspend { frameClock.withFrameNanos(onFrame) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val scope: ProducerScope<Unit>
                when (label) {
                    // The first Unit is sent only after an initial 500 ms delay.
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as ProducerScope<Unit>
                        receiver = scope
                        label = 1
                        if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        scope = receiver as ProducerScope<Unit>
                        result.getOrThrow()
                    }
                    // Resuming after a send starts the next delay at once and then falls into the
                    // loop to send again, so sends are spaced 500 ms apart after the initial wait.
                    2 -> {
                        scope = receiver as ProducerScope<Unit>
                        result.getOrThrow()
                        receiver = scope
                        label = 3
                        if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    3 -> {
                        scope = receiver as ProducerScope<Unit>
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loop never exits normally; the coroutine ends only when send or delay
                // throws, such as on cancellation or a closed channel.
                while (true) {
                    receiver = scope
                    label = 2
                    if (suspend { scope.send(Unit) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    receiver = scope
                    label = 3
                    if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
        }
    }
}
