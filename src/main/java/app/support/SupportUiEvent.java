/*
 * Adds no members to UiEvent. UpdateLoadingLayout implements it, so its events can be tested by
 * this type.
 */
package app.support;

import app.nav.UiEvent;

public interface SupportUiEvent extends UiEvent {
}
