/*
 * Turns actions sent from any caller into a state stream. dispatch sends each action through the
 * channel on the observed scope, and observe folds the received actions into state with a reducer.
 * observe must run first: until then getScreenState throws on the unset lateinit and dispatch
 * drops its action.
 */
package app.nav

import app.events.SessionFlowContinuation
import app.scope.CoroutineConfig
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ScreenStateHolder: ScreenController {
    private lateinit var _screenState: StateFlow<Any?>
    override fun getScreenState(): StateFlow<Any?> = _screenState
    private var viewRef: WeakReference<CoroutineScope>? = null
    private val actions = Channel<ScreenAction>()

    override fun dispatch(action: ScreenAction, context: CoroutineContext) {
        // Only a weak reference to the scope is kept, so once that scope is collected, or before
        // observe runs, the action is dropped.
        val store = viewRef?.get() ?: return
        store.launch(context) { actions.send(action) }
    }

    override fun observe(viewModelOwner: CoroutineScope, initialState: Any, resultCallback: ResultCallback) {
        // Every dispatched action is folded into the state, starting from the initial state
        val reducer = SessionFlowContinuation(4, resultCallback)
        _screenState = actions.receiveAsFlow()
            .scan<ScreenAction, Any?>(initialState) { state, action -> reducer(state, action) }
            .flowOn(CoroutineConfig.defaultDispatcher)
            .stateIn(viewModelOwner, SharingStarted.Eagerly, initialState)
        viewRef = WeakReference<CoroutineScope>(viewModelOwner)
    }
}
