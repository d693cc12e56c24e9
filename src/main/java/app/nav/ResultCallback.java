package app.nav;

import app.events.k_2;

public interface ResultCallback {
    /**
     * Gets the observed result along with the action that asked for it. The returned Object goes
     * back to the caller unchanged.
     */
    Object handle(Object result, ScreenAction actionRequest,
                  k_2 continuation);
}
