package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle as repeatWhile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Runs block each time the owner reaches state (and cancels it when it falls below), on a job
 * launched in the owner's scope with the given context: the view holders cancel that job when
 * they stop collecting.
 */
fun LifecycleOwner.repeatOnLifecycle(
    context: CoroutineContext,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(context) {
    lifecycle.repeatWhile(state, block)
}
