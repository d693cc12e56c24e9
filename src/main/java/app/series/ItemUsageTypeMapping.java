/*
 * At class load, fills a table indexed by UnlockBehavior ordinal: USE_INK gives 1, USE_PASS gives
 * 2, USE_WUF gives 3, and any other constant stays 0.
 */
package app.series;

import app.res.UnlockBehavior;

/** Maps {@link UnlockBehavior} ordinals to switch case indices. */
public abstract class ItemUsageTypeMapping {
    public static final int[] $SwitchMap$usage$ItemUsageType;

    static {
        int[] ordinals = new int[UnlockBehavior.values().length];
        // If a constant is missing at run time, NoSuchFieldError is swallowed, so its slot keeps
        // the default 0 and the remaining entries are still filled.
        try {
            ordinals[UnlockBehavior.USE_INK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnlockBehavior.USE_PASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnlockBehavior.USE_WUF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$usage$ItemUsageType = ordinals;
    }
}
