/*
 * Adds no members to ScreenEvent; UpdateSortAction is one implementation of it.
 */
package app.support;

import app.ui.base2.ScreenEvent;

public interface SupportCommand extends ScreenEvent {
}
