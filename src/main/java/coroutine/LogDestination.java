/*
 * Three constants, plus a Kotlin EnumEntries list built once from values().
 */
package coroutine;


public enum LogDestination {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
    ;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
