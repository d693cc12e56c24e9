package app.resources13;

import app.resources2.SwitchingCollector;
import iy.d_2;
import ky.c_2;

/** Suspension state for {@link SwitchingCollector#emit}. */
public final class EmitContinuation extends c_2 {
    public int label;
    public final SwitchingCollector collector;
    public Object result;

    public EmitContinuation(SwitchingCollector switchingCollector, d_2 continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label is set before emit is re-entered with a null value and this object
        // as its state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
