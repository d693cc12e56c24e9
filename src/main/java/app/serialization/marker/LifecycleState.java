/*
 * Continuation with an empty context. On resume it drops its stored continuation and keeps the
 * result. block, continuation and result stay public for the code that drives it to set and read.
 */
package app.serialization.marker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LifecycleState implements Continuation {

    public kotlin.jvm.functions.Function3 block;
    public Continuation continuation;
    public Object result;

    public LifecycleState() {
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation = null;
        this.result = result;
    }
}
