/*
 * Empty interface with no members; it adds no behaviour to implementers.
 */
package app.auth;

public interface RemoveAccountDialogEntryPoint {
}
