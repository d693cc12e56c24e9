/*
 * Empty interface; implementing it adds no methods or fields.
 */
package app.parcel;

public interface SeriesMenuSheetEntryPoint {
}
