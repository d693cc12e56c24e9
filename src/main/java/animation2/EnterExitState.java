/*
 * Enum of three constants, PreEnter, Visible and PostExit. An EnumEntries list is built once from
 * values().
 */
package animation2;


import kotlin.enums.EnumEntries;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit;

    static {
        EnumEntries enumEntries = kotlin.enums.EnumEntriesKt.enumEntries(values());
        ENTRIES = enumEntries;
    }

    private static final EnumEntries ENTRIES;


}
