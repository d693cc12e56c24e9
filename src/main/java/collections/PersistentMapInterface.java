/*
 * Map type that also carries Marker and exposes builder, whose result is typed as plain Object.
 */
package collections;

import java.util.Map;

import app.serial.markers.Marker;

public interface PersistentMapInterface extends Map, Marker {
    Object builder();
}
