package app.di;

/**
 * The app's theme setting: follow the system, always light, always dark.
 */
public enum ThemeMode {

    SYSTEM, LIGHT, DARK;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
