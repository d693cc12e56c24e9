/*
 * Two consume modes, BASE and CONSUME, with a cached Kotlin entries list.
 */
package app.billing;


import kotlin.enums.EnumEntries;

public enum ConsumeMode {

    BASE,
    CONSUME;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
