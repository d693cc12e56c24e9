/*
 * Marker interface with no methods, so implementers share only the type.
 */
package app.resources13;

public interface SupportEvent {
}
