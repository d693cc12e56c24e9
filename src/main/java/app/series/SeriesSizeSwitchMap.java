/*
 * Lookup table indexed by ThumbnailSize ordinal: NORMAL gives 1, BIG gives 2, and other constants
 * give 0.
 */
package app.series;

public abstract class SeriesSizeSwitchMap {
    public static final int[] $SwitchMap$app$series$SeriesSize;

    static {
        int[] values = new int[ThumbnailSize.values().length];
        try {
            values[ThumbnailSize.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ThumbnailSize.BIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$series$SeriesSize = values;
    }
}
