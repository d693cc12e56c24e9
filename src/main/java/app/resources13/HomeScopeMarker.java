/*
 * Empty marker interface; it declares no members for implementers to supply.
 */
package app.resources13;

public interface HomeScopeMarker {
}
