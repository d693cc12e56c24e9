/*
 * Handle singleton with no state: dispose does nothing, getParent returns null and childCancelled
 * always returns false.
 */
package coroutines;

public final class NonDisposableHandle implements SupportEvent, SendUtil {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
