/*
 * Kotlin coroutine continuation for a suspending call on StartupTask. When resumed, it stores the
 * result, marks itself as resumed and passes itself back into checkAgeSignals2.
 */
package app.params;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    // the sign bit marks the continuation as resumed
    public int suspendFlags;
    public final StartupTask startupTask;

    public SuspendContinuation(StartupTask startupTask, Continuation<Object> completion) {
        super(completion);
        this.startupTask = startupTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the lower flag bits as they were.
        this.suspendFlags |= Integer.MIN_VALUE;
        // Whatever checkAgeSignals2 returns becomes the result of this resumption step.
        return this.startupTask.checkAgeSignals2(this);
    }
}
