/*
 * Three scaling modes; entries lists them in declaration order.
 */
package app.image2;

import kotlin.enums.EnumEntries;

public enum ScaleMode {
    CENTER_INSIDE,
    AT_MOST,
    AT_LEAST;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
