package app.resources5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class FlowTransformer<P, R> {
    public final MutableSharedFlow<P> trigger;
    public final Flow<R> flow;
    public final boolean isBuffered;

    public FlowTransformer() {
        MutableSharedFlow<P> sharedFlow = this.trigger = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        this.isBuffered = true;
        // Each new params value cancels the flow made for the previous one and follows the new one.
        Function3<FlowCollector<? super R>, P, Continuation<? super kotlin.Unit>, Object> follow =
                (collector, params, continuation) -> createFlow(params).collect(collector, continuation);
        // isBuffered() is called from the constructor, so a subclass override runs before the
        // subclass fields are set.
        this.flow = FlowKt.distinctUntilChanged(FlowKt.transformLatest(isBuffered() ? FlowKt.distinctUntilChanged(this.trigger) : sharedFlow, follow));
    }

    /** The flow of results for one params value. */
    public abstract Flow<R> createFlow(P params);

    public boolean isBuffered() {
        return this.isBuffered;
    }
}
