package app.serial.markers;

/**
 * Kotlin's mapped-collection marker, like its siblings; it declares no members of its own.
 */
public interface PolymorphicMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
