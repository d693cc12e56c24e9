/*
 * Contract for an object that exposes its CoroutineContext.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
