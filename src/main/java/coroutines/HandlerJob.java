/*
 * Coroutine that hands each job exception, together with its own context, to
 * CoroutineLauncher.handleCoroutineException and returns true.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public class HandlerJob extends BaseCoroutine {

    @Override
    public final boolean handleJobException(Throwable exception) {
        CoroutineLauncher.handleCoroutineException(this.context, exception);
        return true;
    }

    public HandlerJob(CoroutineContext createdContext, boolean active) {
        super(createdContext, active);
    }
}
