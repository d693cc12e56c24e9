/*
 * Base for an action whose subclasses supply execute; runSuspending runs it and reports only
 * whether it suspended.
 */
package app.resources5;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendingAction {
    static {
        TimeUnit.MINUTES.toMillis(5L);
    }

    public final Object runSuspending(Object params, Continuation continuation) {
        // The suspend marker is forwarded; any other value from execute is discarded in favor of
        // Unit.
        if (execute(params, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }

    public abstract Object execute(Object params, Continuation continuation);
}
