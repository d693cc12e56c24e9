/*
 * Common parent of inbox actions, typed as ScreenEvent; it adds no members.
 */
package inbox;

import app.ui.base2.ScreenEvent;

public abstract class InboxAction implements ScreenEvent {
}
