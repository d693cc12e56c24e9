package app.resources8;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

// Pointer input handler that consumes nothing and returns at once.
public final class NoopPointerInputHandler implements PointerInputEventHandler {
    /**
     * Shared single instance; the handler has no state, so every caller can use it.
     */
    public static final NoopPointerInputHandler INSTANCE = new NoopPointerInputHandler();

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }
}
