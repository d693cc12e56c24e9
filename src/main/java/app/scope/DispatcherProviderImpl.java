/*
 * Implements DispatcherProvider by returning kotlinx.coroutines' Dispatchers.Default and
 * Dispatchers.IO on each call, with no caching of its own.
 */
package app.scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProviderImpl implements DispatcherProvider {
    /**
     * Stateless singleton; both getters return the shared Dispatchers.
     */
    public static final DispatcherProviderImpl INSTANCE = new DispatcherProviderImpl();

    @Override
    public final CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }

    @Override
    public final CoroutineDispatcher getIo() {
        return Dispatchers.getIO();
    }
}
