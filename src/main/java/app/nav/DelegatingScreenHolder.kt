package app.nav

import i6.ViewModelScopeOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow
import le.EventChannel

/**
 * Delegates ScreenState and action dispatching.
 */
class DelegatingScreenHolder : ScreenController {
    /**
     * Every ScreenController call is forwarded here, so observe() must run before screenState is
     * read.
     */
    private val screenHolder = ScreenStateHolder()
    private val eventChannel = EventChannel(6)

    override val screenState: StateFlow<Any>
        get() = screenHolder.screenState

    override fun dispatch(action: ScreenAction, context: CoroutineContext) {
        screenHolder.dispatch(action, context)
    }

    override fun observe(viewModelOwner: ViewModelScopeOwner, initialState: Any, resultCallback: ResultCallback) {
        screenHolder.observe(viewModelOwner, initialState, resultCallback)
    }
}
