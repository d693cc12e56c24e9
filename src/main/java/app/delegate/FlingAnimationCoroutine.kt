// The coroutine base classes are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delegate

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import unit.Velocity

/**
 * Suspend lambda that turns one axis of a packed velocity into a fling, runs it on the fling
 * handler's context and writes the resulting axis velocity back into startRef. The owner's
 * orientation picks the axis both when reading the velocity and when writing the result.
 */
class FlingAnimationCoroutine(
    val owner: SlotTable,
    val startRef: Ref.LongRef,
    val velocity: Long,
    c: Continuation<Any?>?,
) : SuspendLambda(2, c),
    Function2<Any?, Any?, Any?> {

    var anchor: SlotTable? = null
    var ref: Ref.LongRef? = null
    var value: Long = 0L
    var label: Int = 0
    var result: Any? = null

    /**
     * Each invocation gets a fresh instance whose result field holds the receiver, which label 0
     * reads as a SeriesBottomBarRunnable.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val coroutine = FlingAnimationCoroutine(owner, startRef, velocity, completion as Continuation<Any?>)
        coroutine.result = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FlingAnimationCoroutine).invokeSuspend(Result.success(Unit))
    }

    // label records the suspension point to resume from.
    override fun invokeSuspend(o: Result<Any?>): Any? {
        val outcome: Any?
        val startValue: Long
        val ref: Ref.LongRef
        val orientationOwner: SlotTable
        val target: SlotTable
        when (label) {
            0 -> {
                o.getOrThrow()
                val scope = result as SeriesBottomBarRunnable
                orientationOwner = owner
                val h2 = ReadingCampaignClickListener(0, orientationOwner, scope)
                val handler = orientationOwner.flingHandler
                ref = startRef
                startValue = ref.element
                val orientation = orientationOwner.orientation
                // The chosen component passes through reverseIfNeeded before the fling, and the
                // fling's result passes through it again below.
                val initialVelocity = orientationOwner.reverseIfNeeded(
                    if (orientation == CardType.Horizontal) {
                        Velocity.xOf(velocity)
                    } else {
                        Velocity.yOf(velocity)
                    },
                )
                // The owner, ref and start value are saved in fields before suspending, because
                // label 1 restores them from there on resumption.
                result = orientationOwner
                anchor = orientationOwner
                this.ref = ref
                value = startValue
                label = 1
                outcome = suspend {
                    withContext(handler.context, FlingLambda(initialVelocity, handler, h2, null))
                }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                target = orientationOwner
            }

            1 -> {
                startValue = value
                ref = this.ref!!
                orientationOwner = anchor!!
                target = result as SlotTable
                outcome = o.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The outcome must be a Number. Only the oriented axis is replaced, and the rest comes
        // from the value read before the fling: a horizontal owner with a start of (5, 7) and a
        // result of 2 ends with (2, 7) when reverseIfNeeded leaves values unchanged.
        val finalValue = target.reverseIfNeeded((outcome as Number).toFloat())
        ref.element = if (orientationOwner.orientation == CardType.Horizontal) {
            Velocity.copy(startValue, x = finalValue)
        } else {
            Velocity.copy(startValue, y = finalValue)
        }
        return Unit
    }
}
