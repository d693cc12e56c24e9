/*
 * Empty interface; implementing it adds no methods or state.
 */
package app.resources17;

public interface Marker {}
