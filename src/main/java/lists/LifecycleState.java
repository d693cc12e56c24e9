package lists;

import app.serial.markers.Marker;

import java.util.Collection;
import java.util.List;

/**
 * Read-only list type combining List with Marker.
 */
public interface LifecycleState extends List, Collection, Marker {

}
