/*
 * Gives a worker a lazily built coroutine scope whose uncaught exceptions are logged with its tag
 * instead of propagating. getScope builds the scope on first use, launch runs blocks in it, and
 * dealloc cancels it.
 */
package co.ab180.airbridge.core.common.coroutine

import co.ab180.airbridge.core.common.log.AbTimber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class CoroutineWorker(
    private val tag: String,
    parentScope: CoroutineScope? = null
) {

    private val parentScope: CoroutineScope?
    private var scope: CoroutineScope? = null

    init {
        this.parentScope = parentScope
    }

    fun getScope(): CoroutineScope {
        if (scope == null) {
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                AbTimber.wtf(exception, "Unexpected exception emitted in $tag")
            }
            // The SupervisorJob replaces the parent's Job, so one failed launch does not cancel
            // its siblings; without a parent, a SupervisorJob is used as well.
            val context =
                this.parentScope?.coroutineContext?.plus(SupervisorJob())?.plus(exceptionHandler)
                    ?: (SupervisorJob() + exceptionHandler)
            scope = CoroutineScope(context)
        }
        return scope!!
    }

    open fun dealloc() {
        // Cancelling stops every coroutine launched so far, and clearing the field makes the next
        // getScope or launch build a fresh scope.
        scope?.cancel()
        scope = null
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return getScope().launch(block = block)
    }
}
