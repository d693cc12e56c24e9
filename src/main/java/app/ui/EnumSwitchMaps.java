/*
 * Holds three lookup arrays, indexed by enum ordinal, that map the constants of IconSize,
 * ServiceRegion and ScrollDirection to case numbers starting at 1. Each array is sized by
 * values().length, so any constant not listed keeps the default 0.
 */
package app.ui;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$ui$IconSize;
    public static final int[] $SwitchMap$app$ui$ServiceRegion;
    public static final int[] $SwitchMap$app$ui$ScrollDirection;

    static {
        int[] iArr = new int[IconSize.values().length];
        // A NoSuchFieldError for a missing constant is caught and ignored. The slot then stays 0
        // instead of failing class initialisation.
        try {
            iArr[IconSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IconSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$ui$IconSize = iArr;
        // Same pattern for ServiceRegion: Korea maps to 1 and Global to 2.
        int[] iArr2 = new int[ServiceRegion.values().length];
        try {
            iArr2[ServiceRegion.Korea.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[ServiceRegion.Global.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$ui$ServiceRegion = iArr2;
        // Same pattern for ScrollDirection: Normal maps to 1 and UpDown to 2.
        int[] iArr3 = new int[ScrollDirection.values().length];
        try {
            iArr3[ScrollDirection.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[ScrollDirection.UpDown.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$ui$ScrollDirection = iArr3;
    }
}
