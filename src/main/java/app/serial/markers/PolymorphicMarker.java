package app.serial.markers;

/**
 * This extends LifecycleState, not Marker, and declares no members of its own.
 */
public interface PolymorphicMarker extends LifecycleState {
}
