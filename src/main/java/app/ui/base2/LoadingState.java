/*
 * Two-state loading flag, whose constants are also kept as Kotlin EnumEntries.
 */
package app.ui.base2;

public enum LoadingState {
    LOADING,
    IDLE;
    
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
