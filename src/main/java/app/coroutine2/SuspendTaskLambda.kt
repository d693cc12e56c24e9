/*
 * Adapts a suspending function that takes only a continuation into a coroutine body taking a scope
 * and a continuation, built on the coroutine library's SuspendLambda state machine. invoke makes a
 * fresh instance bound to the caller's continuation and starts invokeSuspend. Label 0 runs block
 * with that instance as its continuation, and label 1 finishes the coroutine when it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendTaskLambda(
    val kind: Int,
    val block: Function1<Continuation<Unit>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope passed as value is ignored, and kind is reduced to 0 or 1, so a kind of 5 is
        // copied as 1.
        return SuspendTaskLambda(if (this.kind == 0) 0 else 1, this.block, completion as Continuation<Any?>)
    }

    public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (this.create(p1, p2) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                `$result`.throwOnFailure()

                // The label is advanced before block runs, so a resume after block suspends enters
                // branch 1 rather than running block again.
                this.label = 1
                val completion = this
                if (this.block.invoke(completion) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // After block resumed this continuation, any failure is rethrown here; otherwise the
            // coroutine completes with Unit.
            1 -> {
                `$result`.throwOnFailure()

            }
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
