/*
 * Table from ButtonOrientation ordinal to switch case number: VERTICAL gives 1 and HORIZONTAL
 * gives 2. A constant that is missing at run time leaves its slot at 0.
 */
package app.parcel;

public abstract class OrientationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ButtonOrientation.values().length];
        try {
            iArr[ButtonOrientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ButtonOrientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
