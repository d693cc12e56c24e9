/*
 * Three modes; $ENTRIES caches them in declaration order, and EpisodeItemBindingBase maps their
 * ordinals.
 */
package app.serialization.marker;


import kotlin.enums.EnumEntries;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
