package app.nav;

/**
 * Marker type for actions dispatched to a screen's state holder.
 */
public interface ScreenAction {
}
