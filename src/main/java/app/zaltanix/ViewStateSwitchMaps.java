/*
 * Builds two ordinal tables in one static block. LoadState maps LOADING 1, LOADED 2, ERROR 3.
 * LandingType maps ORIGINAL 1, NEW_RELEASE 2, SUBTAB_RANKING 3, RANKING 4, DAILY 5, ENTIRE_GENRE
 * 6, FREE_TO_READ 7. Each store catches NoSuchFieldError on its own and leaves that slot at 0.
 */
package app.zaltanix;

import com.lantania.model.layout.LandingType;

// Ordinal lookup tables for switches on LoadState and LandingType.
public abstract class ViewStateSwitchMaps {
    public static final int[] $SwitchMap$app$zaltanix$LoadState;
    public static final int[] $SwitchMap$com$lantania$model$layout$LandingType;

    static {
        int[] stateMapping = new int[LoadState.values().length];
        try {
            stateMapping[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[LoadState.LOADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[LoadState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$zaltanix$LoadState = stateMapping;
        // This LandingType numbering differs from the other tables in this package; ORIGINAL is 1
        // here but 4 in DailyFirstLandingTypeSwitchMap, so each table pairs only with its own
        // switch.
        int[] typeMapping = new int[LandingType.values().length];
        try {
            typeMapping[LandingType.ORIGINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LandingType.NEW_RELEASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LandingType.SUBTAB_RANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LandingType.RANKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LandingType.DAILY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LandingType.ENTIRE_GENRE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LandingType.FREE_TO_READ.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$layout$LandingType = typeMapping;
    }
}
