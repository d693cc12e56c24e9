/*
 * Lists four unlock kinds, from NONE to LIMITED_ONETIME.
 */
package app.purchase;

public enum UnlockType {
    NONE,
    TIME_LIMIT,
    ONETIME,
    LIMITED_ONETIME,
}
