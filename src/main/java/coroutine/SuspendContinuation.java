/*
 * Keeps the local state of CipherBuffers.processDestinations between suspension points: the
 * collector, maps, iterator, current destination and pending value. The label records where to
 * resume. Resuming stores the result and calls back into the owner with this object.
 */
package coroutine;

import app.coroutine.FlowCollector;

import java.util.Iterator;
import java.util.Map;

/**
 * Continuation state of the suspending CipherBuffers.processDestinations().
 */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CipherBuffers owner;

    public FlowCollector collector;
    public Map contextMap;
    public Iterator iterator;
    public Object pendingValue;
    public LogDestination destination;
    public Map mapState;
    public Object result;

    public int label;

    public SuspendContinuation(
            CipherBuffers outer,
            kotlin.coroutines.jvm.internal.ContinuationImpl completion
    ) {
        super(completion);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering processDestinations, to mark this call as a
        // resumption.
        this.label |= 0x80000000;
        return this.owner.processDestinations(this);
    }
}
