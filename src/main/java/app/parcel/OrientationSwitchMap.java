package app.parcel;

public abstract class OrientationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ordinal: VERTICAL maps to 1, HORIZONTAL to 2. A missing constant is caught,
        // leaving 0 instead of failing class init.
        int[] iArr = new int[Orientation2.values().length];
        try {
            iArr[Orientation2.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Orientation2.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
