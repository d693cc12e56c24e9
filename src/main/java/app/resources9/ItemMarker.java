/*
 * Empty marker interface with no methods, adding no behaviour to implementers.
 */
package app.resources9;

public interface ItemMarker {

}
