package app.nav

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/**
 * Delegates ScreenState and action dispatching.
 */
class DelegatingScreenHolder : ScreenController {
    /**
     * Every ScreenController call is forwarded here, so observe() must run before screenState is
     * read.
     */
    private val screenHolder = ScreenStateHolder()

    /** One-off screen events (toasts) that the view model sends and the screen collects. */
    val events = Channel<Any>()

    override fun getScreenState(): StateFlow<Any?> = screenHolder.screenState

    override fun dispatch(action: ScreenAction, context: CoroutineContext) {
        screenHolder.dispatch(action, context)
    }

    override fun observe(viewModelOwner: CoroutineScope, initialState: Any, resultCallback: ResultCallback) {
        screenHolder.observe(viewModelOwner, initialState, resultCallback)
    }
}
