/*
 * Lookup table indexed by LinkType ordinal: SERIES gives 1, EPISODE gives 2, and any other
 * constant, or one missing at run time, gives 0.
 */
package app.series;

import com.lantania.model.LinkType;

public abstract class LinkTypeSwitchMap {
    public static final int[] $SwitchMap$com$lantania$model$LinkType;

    static {
        int[] values = new int[LinkType.values().length];
        try {
            values[LinkType.SERIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[LinkType.EPISODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$LinkType = values;
    }
}
