/*
 * Interface with no members; it only marks the types that implement it.
 */
package app.parcel;

public interface SheetInjectorBridge {
}
