/*
 * Builds a table from each LandingType ordinal to a case number, from DAILY 1 through
 * SUBTAB_RANKING 7, and leaves 0 in any slot not stored. Each store sits in its own try, so a
 * constant the loaded enum lacks raises a NoSuchFieldError that is skipped, and the other slots
 * are still filled.
 */
package app.zaltanix;

import com.lantania.model.layout.LandingType;

// Ordinal lookup table for switches on LandingType.
public abstract class DailyFirstLandingTypeSwitchMap {
    public static final int[] $SwitchMap$com$lantania$model$layout$LandingType;

    static {
        int[] mapping = new int[LandingType.values().length];
        try {
            mapping[LandingType.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.FREE_TO_READ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.ENTIRE_GENRE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.ORIGINAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.NEW_RELEASE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.RANKING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.SUBTAB_RANKING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The final field is assigned once, only after every store has run.
        $SwitchMap$com$lantania$model$layout$LandingType = mapping;
    }
}
