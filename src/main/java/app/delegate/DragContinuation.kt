// The coroutine base classes are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delegate

import dragging.DragEventHandler
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Keeps processDrag's anchor, ref and value between suspension and resumption.
 */
class DragContinuation(
    val owner: DragEventHandler,
    c: ContinuationImpl,
) : ContinuationImpl(c) {

    var anchor: SlotTable? = null
    var ref: Ref.FloatRef? = null
    var value: Float = 0.0F
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed so the suspend function restores its saved state.
        label = label or Int.MIN_VALUE
        // Re-enters processDrag with this continuation, which carries the saved locals and result.
        return DragEventHandler.processDrag(owner, null, null, 0.0F, 0.0F, this)
    }
}
