/*
 * Builds two ordinal-indexed lookup tables once, at class initialization: Alignment CENTER, START
 * and END map to 1, 2 and 3, and ExpandMode EXPAND and DIALOG map to 1 and 2. Each table is sized
 * by values().length, so any ordinal indexes it, and an unset slot holds 0.
 */
package com.lantania.ui.widget;

public abstract class AlignmentExpandSwitchMap {

    public static final int[] $SwitchMap$com$lantania$ui$widget$Alignment;
    public static final int[] $SwitchMap$com$lantania$ui$widget$ExpandMode;

    static {
        int[] values = new int[Alignment.values().length];
        // The NoSuchFieldError is caught so that a constant missing from the enum at runtime
        // leaves its slot 0 instead of failing class initialization.
        try {
            values[Alignment.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[Alignment.START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[Alignment.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lantania$ui$widget$Alignment = values;
        int[] modeValues = new int[ExpandMode.values().length];
        try {
            modeValues[ExpandMode.EXPAND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeValues[ExpandMode.DIALOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lantania$ui$widget$ExpandMode = modeValues;
    }


}
