/*
 * Empty abstract base that lets subclasses be handled as UiEvent values.
 */
package app.resources13;

import app.nav.UiEvent;

public abstract class BaseStateEvent implements UiEvent {
}
