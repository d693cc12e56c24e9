package app.res;

import app.nav.UiEvent;

/**
 * Common base for unlock events, delivered through the UiEvent type.
 */
public abstract class UnlockState implements UiEvent {
}
