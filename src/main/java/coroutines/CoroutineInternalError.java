/*
 * Error subclass that passes its message and cause straight to Error.
 */
package coroutines;

public final class CoroutineInternalError extends Error {
    public CoroutineInternalError(String message, Throwable e) {
        super(message, e);
    }
}
