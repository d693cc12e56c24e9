/*
 * Marker type, adding no members to UiEvent, that NavigateScreen implements.
 */
package app.supporter.ui;

import app.nav.UiEvent;

public interface ScreenNavigation extends UiEvent {
}
