/*
 * Continuation base that holds its coroutine context, taken from the completion when none is
 * given, and caches the interceptor's wrapper of itself. releaseIntercepted hands that wrapper
 * back and marks the slot done.
 */
package ky

import iy.Continuation
import iy.ContinuationInterceptor
import iy.CoroutineContext

abstract class ContinuationImpl : BaseContinuationImpl {
    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?, _context: CoroutineContext?) : super(completion) {
        this._context = _context
    }

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Throws if no context was given and the completion was null.
     */
    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    // Wraps this continuation with the context's interceptor once and caches the result.
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is released when intercepted() was never called or when the interceptor returned
        // this continuation itself.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}
