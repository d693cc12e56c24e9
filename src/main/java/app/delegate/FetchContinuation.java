/*
 * Holds the resumption frame for AndroidUtils.runSuspendingTasks, along with a listener and a
 * holder. On resume, invokeSuspend records the incoming result and sets the label's sign bit. It
 * then calls runSuspendingTasks again with null arguments and this frame.
 */
package app.delegate;

import app.ui.util.AndroidUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import input.ContinuationHolder;
import input.Listener;

public final class FetchContinuation extends ContinuationImpl {

    public Object result;

    public Listener listener;

    public ContinuationHolder holder;

    public int label;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending function.
        this.label |= Integer.MIN_VALUE;
        return AndroidUtils.runSuspendingTasks(null, null, this);
    }
}
