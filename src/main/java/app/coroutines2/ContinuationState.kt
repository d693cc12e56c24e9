/*
 * Suspension frame that saves the resumed result, sets the sign bit of label so label stays
 * negative after any resume, and re-enters runSuspended with itself as the continuation.
 */
package app.coroutines2

import iy.Continuation
import ky.ContinuationImpl

class ContinuationState(
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var scope: kotlin.jvm.internal.c0_2? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return runSuspended(null, null, this)
    }
}
