/*
 * Abstract UiEvent type that declares no members of its own.
 */
package app.zaltanix;

import app.nav.UiEvent;

public abstract class ZaltaNixBase implements UiEvent {
}
