/*
 * Three outcomes of an input check, plus Kotlin's cached entries list.
 */
package app.entry;

import kotlin.enums.EnumEntries;

public enum InputValidationResult {
    NoInput, LessThanMinimum, HasNotEnough;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    InputValidationResult() {}
}
