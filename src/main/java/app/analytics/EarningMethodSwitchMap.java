/*
 * Maps UnlockType ordinals to switch case numbers: FREE 1, PAID 2, WUF 3, AD 4, COLLECT 5;
 * unlisted constants keep 0.
 */
package app.analytics;

import app.analytics2.UnlockType;

// Ordinal lookup table for switches over UnlockType.
public abstract class EarningMethodSwitchMap {
    public static final int[] $SwitchMap$app$analytics2$EarningMethod;

    static {
        int[] map = new int[UnlockType.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is swallowed so only its
        // slot stays 0.
        try {
            map[UnlockType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnlockType.PAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnlockType.WUF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnlockType.AD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnlockType.COLLECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$analytics2$EarningMethod = map;
    }
}
