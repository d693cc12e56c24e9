/*
 * Marker interface with no members for a class to implement.
 */
package app.parcel;

public interface SheetEntryPoint {
}
