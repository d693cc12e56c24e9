/*
 * Empty interface with no members; types implement it as a marker.
 */
package app.hilt2;

public interface HiltMarker {
}
