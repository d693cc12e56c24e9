package app.compose.pointer;

import flow.EmptyFlow;
import app.coroutines2.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import shape.Interaction;
import shape.ShapeSpec;

/**
 * A source with no interactions. Emits are dropped, tryEmit always reports success, and the flow
 * never yields a value.
 */
public final class EmptyInteractionSource implements ShapeSpec {
    @Override
    public final Object emit(Interaction interaction, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final boolean tryEmit(Interaction interaction) {
        return true;
    }

    @Override
    public final Flow interactions() {
        return EmptyFlow.INSTANCE;
    }
}
