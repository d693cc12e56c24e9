/*
 * The four results that w1_2.b can report, as checked by v_2.
 */
package androidx.compose.runtime;

public enum t0_2 {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
