/*
 * Lists three claim sources; $ENTRIES caches values() as Kotlin EnumEntries.
 */
package claim;


public enum ClaimSource {
    OFFER_WALL,
    INVITE_CODE,
    UNCLAIMED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
