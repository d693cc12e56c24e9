/*
 * Maps SeriesContentType ordinals to case numbers for a switch: COMICS reads 1, NOVELS 2, and any
 * other constant 0, the int array default.
 */
package app.res4;

import com.lantania.model.browse.SeriesContentType;

/**
 * Ordinal lookup table for switches on {@link SeriesContentType}.
 */
public abstract class SeriesContentTypeSwitchMap {
    public static final int[] $SwitchMap$com$lantania$model$browse$SeriesContentType;

    static {
        int[] map = new int[SeriesContentType.values().length];
        try {
            map[SeriesContentType.COMICS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SeriesContentType.NOVELS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$browse$SeriesContentType = map;
    }
}
