/*
 * Lists the three variance kinds and keeps their entries, in declaration order, in a list built
 * from values().
 */
package app.reflect;


import kotlin.enums.EnumEntries;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final EnumEntries<Variance> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private Variance() {
    }
}
