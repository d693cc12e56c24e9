package app.nav;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Dispatch callers pass an explicit context, and observers register a callback for results tied to
 * an owner.
 */
public interface ScreenController {

    void dispatch(ScreenAction action, CoroutineContext context);

    void observe(CoroutineScope owner, Object result, ResultCallback callback);

    /** The screen state that observe folds the dispatched actions into. */
    StateFlow<Object> getScreenState();

    /** The same state flow, under the name LazyValueFunction reads. */
    default StateFlow<Object> getNavigator() {
        return getScreenState();
    }

    // Dispatches the action with the default context.
    static void dispatchDefault(ScreenController controller, ScreenAction action) {
        controller.dispatch(action, EmptyCoroutineContext.INSTANCE);
    }

}
