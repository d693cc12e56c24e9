package app.nav;

/**
 * Marker type for one-shot events that a screen's view model sends to its fragment.
 */
public interface UiEvent {
}
