package app.series;

/**
 * Ordinal-to-case table: NORMAL is 1, BIG is 2, and any other constant stays 0.
 */
public abstract class SeriesSizeSwitchMap {
    public static final int[] $SwitchMap$app$series$SeriesSize;

    static {
        int[] values = new int[SeriesSize.values().length];
        try {
            values[SeriesSize.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[SeriesSize.BIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$series$SeriesSize = values;
    }
}
