/*
 * Builds two ordinal-to-case tables in one static block. SeriesContentType maps COMICS to 1 and
 * NOVELS to 2, and SeriesBrowseType maps FREE2READ to 1 and PREMIUM to 2; other constants read 0.
 */
package app.res4;

import com.lantania.model.browse.SeriesBrowseType;
import com.lantania.model.browse.SeriesContentType;

/**
 * Ordinal lookup tables for switches on {@link SeriesContentType} and {@link SeriesBrowseType}.
 */
public abstract class SeriesSwitchMaps {
    public static final int[] $SwitchMap$com$lantania$model$browse$SeriesContentType;
    public static final int[] $SwitchMap$com$lantania$model$browse$SeriesBrowseType;

    static {
        // Holds the same entries as SeriesContentTypeSwitchMap, but in a separate array object.
        int[] contentTypeMap = new int[SeriesContentType.values().length];
        try {
            contentTypeMap[SeriesContentType.COMICS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[SeriesContentType.NOVELS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$browse$SeriesContentType = contentTypeMap;
        // Sized from values().length when the class loads, so every ordinal present at run time is
        // a valid index.
        int[] browseTypeMap = new int[SeriesBrowseType.values().length];
        try {
            browseTypeMap[SeriesBrowseType.FREE2READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            browseTypeMap[SeriesBrowseType.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$browse$SeriesBrowseType = browseTypeMap;
    }
}
