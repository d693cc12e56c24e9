/*
 * Abstract UiEvent base type with no members of its own.
 */
package app.resources8;

import app.nav.UiEvent;

public abstract class RedeemCodeEffect implements UiEvent {
}
