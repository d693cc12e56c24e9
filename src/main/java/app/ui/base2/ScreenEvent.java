/*
 * Marker for screen events, usable anywhere a ScreenAction is accepted.
 */
package app.ui.base2;

import app.nav.ScreenAction;

public interface ScreenEvent extends ScreenAction {
}
