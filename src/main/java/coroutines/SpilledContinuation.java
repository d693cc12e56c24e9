/*
 * Frame for CoroutineLauncher.awaitAll that holds the last result, the label, the spilled values
 * and two ints between resumes.
 */
package coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SpilledContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object[] spilled;
    public int i;
    public int j;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before awaitAll is entered again with a null first argument
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.awaitAll(null, this);
    }

    public SpilledContinuation(Continuation completion) {
        super(completion);
    }
}
