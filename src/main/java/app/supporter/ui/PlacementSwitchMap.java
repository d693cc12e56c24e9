/*
 * Lookup table from each Placement ordinal to a case number 1 to 4; for example UNDER, ordinal 1,
 * maps to 2.
 */
package app.supporter.ui;

public abstract class PlacementSwitchMap {
    public static final int[] $SwitchMap$app$supporter$ui$Placement;

    static {
        int[] iArr = new int[Placement.values().length];
        // Each entry is set in its own try, so a constant absent at run time throws
        // NoSuchFieldError, is skipped, and leaves its slot at 0.
        try {
            iArr[Placement.ABOVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Placement.UNDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Placement.SHOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Placement.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$supporter$ui$Placement = iArr;
    }
}
