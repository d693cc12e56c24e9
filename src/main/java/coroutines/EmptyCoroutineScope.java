package coroutines;

import coroutinecontext.CoroutineContext;
import coroutinecontext.EmptyContext;

public final class EmptyCoroutineScope implements CoroutineScope {
    public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Always EmptyContext.INSTANCE. The singleton holds no state.
        return EmptyContext.INSTANCE;
    }
}
