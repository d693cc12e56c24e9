package app.resources8;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.serialization.marker.c0_2;

// Pointer input handler that consumes nothing and returns at once.
public final class NoopPointerInputHandler implements PointerInputEventHandler {
    /**
     * Shared single instance; the handler has no state, so every caller can use it.
     */
    public static final NoopPointerInputHandler INSTANCE = new NoopPointerInputHandler();

    @Override
    public final Object invoke(q2.u_2 scope, iy.d_2 continuation) {
        return c0_2.a;
    }
}
