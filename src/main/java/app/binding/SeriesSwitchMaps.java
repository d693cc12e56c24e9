/*
 * Builds a table indexed by SeriesType ordinal that maps the six listed types, COMIC through
 * MATURE_NOVEL, to case numbers 1 through 6 in that order, and leaves any other type at 0. Each
 * store has its own NoSuchFieldError catch, so a type missing at run time only leaves its slot at
 * 0 instead of failing class initialization.
 */
package app.binding;

import com.lantania.model.series.SeriesType;

import app.series.ThemeMode;

public abstract class SeriesSwitchMaps {
    public static final int[] $SwitchMap$com$lantania$model$series$SeriesType;

    static {
        int[] seriesTypes = new int[SeriesType.values().length];
        try {
            seriesTypes[SeriesType.COMIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            seriesTypes[SeriesType.NOVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            seriesTypes[SeriesType.COMMUNITY_COMIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            seriesTypes[SeriesType.COMMUNITY_NOVEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            seriesTypes[SeriesType.MATURE_COMIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            seriesTypes[SeriesType.MATURE_NOVEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        int[] themeModes = new int[ThemeMode.values().length];
        try {
            themeModes[ThemeMode.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeModes[ThemeMode.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeModes[ThemeMode.DAY_NIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The SeriesType table is published only here, after every store above has run.
        $SwitchMap$com$lantania$model$series$SeriesType = seriesTypes;
    }
}
