/*
 * Maps CheckState ordinals to switch case numbers. Only NotInitialized maps to 1, and every other
 * state stays 0.
 */
package app.delegate;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$delegate$CheckState;

    static {
        int[] map = new int[CheckState.values().length];
        try {
            map[CheckState.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$delegate$CheckState = map;
    }
}
