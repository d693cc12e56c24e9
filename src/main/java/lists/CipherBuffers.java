package lists;

import app.serial.markers.MutableMarker;

import java.util.Collection;
import java.util.List;

/**
 * Mutable list type combining List with MutableMarker.
 */
public interface CipherBuffers extends List, Collection, MutableMarker, app.serial.markers.CipherBuffers {
}
