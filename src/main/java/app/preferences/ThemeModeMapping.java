/*
 * Maps each ThemeMode ordinal to a branch number for switch dispatch: SYSTEM to 1, LIGHT to 2,
 * DARK to 3. Any other constant maps to 0.
 */
package app.preferences;

import app.di.ThemeMode;

public abstract class ThemeModeMapping {
    public static final int[] WhenMappings;

    static {
        int[] iArr = new int[ThemeMode.values().length];
        iArr[ThemeMode.SYSTEM.ordinal()]=1;
        iArr[ThemeMode.LIGHT.ordinal()]=2;
        iArr[ThemeMode.DARK.ordinal()]=3;
        WhenMappings=iArr;
    }
}
