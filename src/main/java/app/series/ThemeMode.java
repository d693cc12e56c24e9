/*
 * Three theme choices; $ENTRIES lists DAY, NIGHT and DAY_NIGHT as Kotlin EnumEntries.
 */
package app.series;

public enum ThemeMode {

    DAY, NIGHT, DAY_NIGHT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
