package app.ui.base2

import app.analytics2.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import binder.ActivityBinder
import delegate.DefaultStoreDelegate
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The screens' state machine: each action dispatched ([A]) runs one pass, processAction from the
 * current state to the next one (published on [stateFlow], starting at EmptyUiState.EMPTY), then
 * processEvent on that state for the one-off UI events (emitEvent). A state that needs another
 * pass (a request to run) asks for it through an event that makes the screen dispatch again.
 */
abstract class BaseActionViewModel<A>(@Suppress("UNUSED_PARAMETER") flags: Int = 0) : ViewModel() {
    val eventDelegate = DefaultStoreDelegate()
    val activityBinder = ActivityBinder()

    var analyticsHelper: AnalyticsHelper? = null

    private val state = MutableStateFlow<ValueHolder>(EmptyUiState.EMPTY)

    val stateFlow: StateFlow<ValueHolder>
        get() = state

    /** Actions are taken one at a time, in the order dispatched. */
    private val actions = Channel<A>(Channel.UNLIMITED)

    /**
     * Started during construction with viewModelScope, so the passes end with this ViewModel; it
     * waits for the first action, so no subclass member is read before the subclass is built.
     */
    init {
        viewModelScope.launch {
            for (action in actions) {
                // A Loading state is the request to run: the pass runs again on it with the same action.
                do {
                    val next = processAction(state.value, action)
                    state.value = next
                    processEvent(next, action)
                } while (next is Loading)
            }
        }
    }

    fun dispatch(action: A) {
        actions.trySend(action)
    }

    fun sendAction(action: A) = dispatch(action)

    fun emitEvent(event: Any) {
        viewModelScope.emitEventInScope(event)
    }

    fun CoroutineScope.emitEventInScope(singleEvent: Any) {
        val emitter = eventDelegate.eventEmitter
        // Emission is launched on the main dispatcher, so the caller never suspends while waiting
        // for collectors.
        launch(AppDispatchers.main) {
            emitter.emit(singleEvent)
        }
    }

    abstract suspend fun processAction(state: ValueHolder, action: A): ValueHolder

    abstract suspend fun processEvent(state: ValueHolder, action: A)
}
