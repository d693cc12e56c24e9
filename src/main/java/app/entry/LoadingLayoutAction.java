/*
 * Marker interface that groups loading-layout actions under UiEvent.
 */
package app.entry;

import app.nav.UiEvent;

public interface LoadingLayoutAction extends UiEvent {}
