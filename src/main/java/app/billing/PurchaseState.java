/*
 * Six purchase states, from PURCHASED to INITIALIZED, with a cached Kotlin entries list.
 */
package app.billing;


import kotlin.enums.EnumEntries;

public enum PurchaseState {

    PURCHASED,
    PENDING,
    LOADING,
    ERROR,
    UNKNOWN,
    INITIALIZED;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
