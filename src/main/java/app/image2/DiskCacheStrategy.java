/*
 * Four disk caching choices; entries lists them in declaration order.
 */
package app.image2;

import kotlin.enums.EnumEntries;

public enum DiskCacheStrategy {
    ALL,
    DATA,
    RESOURCE,
    NONE;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
