/*
 * Marker type for supporter-list actions, adding no members to ScreenEvent; ShowSupporterList,
 * NavigateToUserProfile and UpdateSort implement it.
 */
package app.supporter.ui;

import app.ui.base2.ScreenEvent;

public interface SupporterListAction extends ScreenEvent {
}
