/*
 * Callback handed a result, its ScreenAction and a coroutine continuation.
 */
package app.nav;

import kotlin.coroutines.Continuation;

public interface ResultCallback {
    Object handle(Object result, ScreenAction actionRequest,
                  Continuation<Object> continuation);
}
