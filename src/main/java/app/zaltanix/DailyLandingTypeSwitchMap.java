/*
 * Builds a table from LandingType ordinals to case numbers in this order: DAILY 1, ENTIRE_GENRE 2,
 * RANKING 3, SUBTAB_RANKING 4, NEW_RELEASE 5, ORIGINAL 6, FREE_TO_READ 7.
 * DailyFirstLandingTypeSwitchMap covers the same seven constants with other numbers, so the two
 * tables cannot be swapped. A NoSuchFieldError is caught per entry.
 */
package app.zaltanix;

import com.lantania.model.layout.LandingType;

// Ordinal lookup table for switches on LandingType.
public abstract class DailyLandingTypeSwitchMap {
    public static final int[] $SwitchMap$com$lantania$model$layout$LandingType;

    static {
        int[] mapping = new int[LandingType.values().length];
        try {
            mapping[LandingType.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.ENTIRE_GENRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.RANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.SUBTAB_RANKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.NEW_RELEASE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.ORIGINAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.FREE_TO_READ.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$layout$LandingType = mapping;
    }
}
