/*
 * Member-less marker interface that only extends Kotlin's KMappedMarker.
 */
package app.serial.markers;

public interface DeserializerMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
