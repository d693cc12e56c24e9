/*
 * Common supertype of this package's subtab events; it adds nothing to ScreenEvent.
 */
package app.resources13;

import app.ui.base2.ScreenEvent;

public abstract class AbstractHomeEvent implements ScreenEvent {
}
