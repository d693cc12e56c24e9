package app.res;

import app.nav.UiEvent;

/**
 * Common base for unlock events, delivered through the UiEvent type.
 */
public abstract class UnlockState implements UiEvent {
    /** A rewarded video started loading: a reward still pending from an earlier one is void. */
    public static final UnlockState AdLoading = new UnlockState() {
    };

    /** A rewarded video is ready to show. */
    public static final UnlockState AdLoaded = new UnlockState() {
    };
}
