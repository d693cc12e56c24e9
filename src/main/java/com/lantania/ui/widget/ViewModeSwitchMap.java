/*
 * An array indexed by NovelSettings.ViewMode ordinal, built once at class initialization, that
 * holds 1 for DAY and 2 for NIGHT. Other modes read 0, and a constant missing at runtime is
 * skipped through the caught NoSuchFieldError.
 */
package com.lantania.ui.widget;

import com.lantania.model.series.NovelSettings;

public abstract class ViewModeSwitchMap {

    public static final int[] $SwitchMap$com$lantania$model$series$NovelSettings$ViewMode;

    static {
        int[] values = new int[NovelSettings.ViewMode.values().length];
        try {
            values[NovelSettings.ViewMode.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[NovelSettings.ViewMode.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lantania$model$series$NovelSettings$ViewMode = values;
    }


}
