// The coroutine base classes are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delegate

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Keeps animateOffset's saved locals and result between suspension and resumption.
 */
class OffsetAnimationContinuation(
    val owner: SlotTable,
    c: ContinuationImpl,
) : ContinuationImpl(c) {

    var ref: Ref.LongRef? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed so the suspend function restores its saved state.
        label = label or Int.MIN_VALUE
        // Re-enters animateOffset with this continuation, which carries the saved label and
        // result.
        return owner.animateOffset(0L, this)
    }
}
