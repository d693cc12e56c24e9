/*
 * Five paging states, LOADING and LOADED plus three ERROR variants, with cached Kotlin
 * EnumEntries.
 */
package listing;


public enum PagingState {
    LOADING,
    LOADED,
    ERROR,
    ERROR_NO_MORE_DATA,
    ERROR_MORE_LOAD_RUNNING;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
