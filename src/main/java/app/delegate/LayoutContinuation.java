/*
 * Holds the resumption frame for WufStyle.runSuspending. It keeps a block, a progress value and a
 * Pending marker across calls. On resume, invokeSuspend records the result and sets the label's
 * sign bit. It then calls runSuspending on the same style, with null arguments and this frame.
 */
package app.delegate;

import app.serialization.marker.Pending;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class LayoutContinuation extends ContinuationImpl {
    public final WufStyle style;
    public Function0 block;
    public float progress;

    public Object result;

    public Pending pending;

    public int label;

    public LayoutContinuation(WufStyle wufStyle, ContinuationImpl completion) {
        super(completion);
        this.style = wufStyle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.style.runSuspending(null, null, this);
    }
}
