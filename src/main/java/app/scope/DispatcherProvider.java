/*
 * Supplies two coroutine dispatchers: one for general background work and one for I/O.
 */
package app.scope;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher getDefault();

    CoroutineDispatcher getIo();
}
