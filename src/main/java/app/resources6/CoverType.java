/*
 * Two cover styles, CARD and BOOK_COVER, with cached Kotlin EnumEntries.
 */
package app.resources6;

public enum CoverType {
    CARD,
    BOOK_COVER;

    private static final kotlin.enums.EnumEntries<CoverType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
