package coroutines;

import coroutinecontext.CoroutineContext;

public interface CoroutineScope {
    /**
     * Returns the context that defines this scope.
     */
    CoroutineContext getCoroutineContext();
}
