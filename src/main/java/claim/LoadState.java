/*
 * Five load states, LOADING through DONE, with cached Kotlin EnumEntries.
 */
package claim;


public enum LoadState {
    LOADING,
    EMPTY,
    OK,
    ERROR,
    DONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
