/*
 * Suspension frame for TaggedHolder.executeAction. Its fields keep the event, input and holder
 * alive across a suspension. On resume it records the result, flags stateBits and calls
 * executeAction again with this frame.
 */
package app.ui.base2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.holder2.TaggedHolder;

public final class StateContinuation extends ContinuationImpl {
    public ScreenEvent event;
    public Object input;
    public ValueHolder holder;
    public Object result;
    public int stateBits;
    public final TaggedHolder owner;

    public StateContinuation(TaggedHolder taggedHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.executeAction(null, null, this);
    }
}
