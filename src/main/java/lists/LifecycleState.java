package lists;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.List;

/**
 * Read-only list type combining List with Kotlin's read-only marker.
 */
public interface LifecycleState extends List, Collection, KMappedMarker {

}
