package app.series;

/**
 * The shape of a series cover image; ratio is height over width (a book cover is 1:1.5, a
 * rect banner a wide strip).
 */
public enum BannerType {

    SQUARE(1.0f), BOOK_COVER(1.5f), RECT_BANNER(0.5f);

    private final float ratio;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    BannerType(float ratio) {
        this.ratio = ratio;
    }

    public final float getRatio() {
        return ratio;
    }
}
