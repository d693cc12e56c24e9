/*
 * Common parent of inbox view events, typed as UiEvent; it adds no members.
 */
package inbox;

import app.nav.UiEvent;

public abstract class InboxViewEvent implements UiEvent {
}
