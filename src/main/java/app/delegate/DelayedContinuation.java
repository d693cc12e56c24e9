/*
 * Holds the resumption state for the suspending method W on a v0_2 host. On resume, invokeSuspend
 * stores the result, sets the label's sign bit and calls W again with zero arguments and this
 * frame.
 */
package app.delegate;

import androidx.appcompat.app.v0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {

    public long time;

    public final v0_2 host;

    public Object result;

    public int label;

    public DelayedContinuation(v0_2 host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.host.W(0L, 0L, this);
    }
}
