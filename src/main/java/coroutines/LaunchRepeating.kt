package coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Runs [block] on [dispatcher] each time [lifecycle] reaches [state], cancelling it when the
 * lifecycle falls below that state (HomeFragment's offer-wall tooltip refresh).
 */
fun launchRepeating(lifecycle: Lifecycle, dispatcher: CoroutineDispatcher, state: Lifecycle.State, block: suspend () -> Unit) {
    lifecycle.coroutineScope.launch(dispatcher) {
        lifecycle.repeatOnLifecycle(state) { block() }
    }
}
