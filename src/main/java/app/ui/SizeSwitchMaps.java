/*
 * A lookup array that maps IconSize ordinals to case numbers: 1 for Small and 2 for Medium. A
 * constant missing at initialisation leaves its slot at 0, because the NoSuchFieldError is caught.
 */
package app.ui;

public abstract class SizeSwitchMaps {
    public static final int[] $SwitchMap$app$ui$IconSize;

    static {
        int[] iArr = new int[IconSize.values().length];
        try {
            iArr[IconSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IconSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$ui$IconSize = iArr;
    }
}
