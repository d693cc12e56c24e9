/*
 * Abstract base that makes its subclasses UiEvent implementations, adding nothing else.
 */
package auth2;

import app.nav.UiEvent;

public abstract class AuthFragmentBase implements UiEvent {
}
