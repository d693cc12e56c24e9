/*
 * Enum with seven constants; its Kotlin entries list is built once from values() when the class
 * loads.
 */
package app.resources17;


import kotlin.enums.EnumEntries;

public enum SettingsSection {
    BASE,
    SWITCH,
    INPUT_TEXT,
    INPUT_BIO,
    PHOTO,
    DN_DELETE,
    UI_MODE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
