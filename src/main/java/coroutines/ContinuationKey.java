/*
 * ContextKey with no state, shared through its INSTANCE.
 */
package coroutines;

import coroutinecontext.ContextKey;

public final class ContinuationKey implements ContextKey {
    public static final ContinuationKey INSTANCE = new ContinuationKey();
}
