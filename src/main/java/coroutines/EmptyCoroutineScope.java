/*
 * Scope with no state whose context holds no elements.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyCoroutineScope implements CoroutineScope {
    /**
     * The class has no fields, so this shared instance behaves like any other instance would.
     */
    public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Always EmptyCoroutineContext.INSTANCE. The singleton holds no state.
        return EmptyCoroutineContext.INSTANCE;
    }
}
