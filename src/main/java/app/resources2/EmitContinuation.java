/*
 * Continuation that lets SwitchingCollector.emit resume after it suspends. It keeps the emitter,
 * the value it is resumed with and a state word, and on resumption it calls emit again, passing
 * itself.
 */
package app.resources2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final SwitchingCollector emitter;
    public Object result;
    public int state;

    public EmitContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.emitter = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of the suspended emit
        this.state |= Integer.MIN_VALUE;
        // The value argument is null on re-entry, and the resumed result travels in this
        // continuation's result field instead.
        return this.emitter.emit(null, this);
    }
}
