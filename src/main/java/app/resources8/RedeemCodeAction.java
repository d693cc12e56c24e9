/*
 * Abstract ScreenAction base with no members, to which the reducer casts each action.
 */
package app.resources8;

import app.nav.ScreenAction;

public abstract class RedeemCodeAction implements ScreenAction {
}
