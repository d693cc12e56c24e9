/*
 * Maps LandingType ordinals to case numbers: RANKING 1, NEW_RELEASE 2, ORIGINAL 3, ENTIRE_GENRE 4,
 * DAILY 5, FREE_TO_READ 6. SUBTAB_RANKING is never stored, so a lookup by its ordinal yields 0.
 * Each store catches NoSuchFieldError separately, so one absent constant leaves only its own slot
 * at 0.
 */
package app.zaltanix;

import com.lantania.model.layout.LandingType;

// Ordinal lookup table for switches on LandingType.
public abstract class RankingFirstSwitchMap {
    public static final int[] $SwitchMap$com$lantania$model$layout$LandingType;

    static {
        int[] mapping = new int[LandingType.values().length];
        try {
            mapping[LandingType.RANKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.NEW_RELEASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.ORIGINAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.ENTIRE_GENRE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.DAILY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LandingType.FREE_TO_READ.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$layout$LandingType = mapping;
    }
}
