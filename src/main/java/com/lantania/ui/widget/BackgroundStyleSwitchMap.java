/*
 * Builds, once at class initialization, a table indexed by BackgroundStyle ordinal: DEFAULT (0)
 * holds 1, WHITE_BG (1) holds 2 and BLACK_BG (2) holds 3. A constant missing at runtime raises
 * NoSuchFieldError, which is caught and leaves that slot 0.
 */
package com.lantania.ui.widget;

public abstract class BackgroundStyleSwitchMap {

    public static final int[] $SwitchMap$com$lantania$ui$widget$BackgroundStyle;

    static {
        int[] values = new int[BackgroundStyle.values().length];
        try {
            values[BackgroundStyle.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[BackgroundStyle.WHITE_BG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[BackgroundStyle.BLACK_BG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lantania$ui$widget$BackgroundStyle = values;
    }


}
