package app.parcel;

/**
 * Declaration order fixes the ordinals that OrientationSwitchMap indexes by.
 */
public enum Orientation2 {
    HORIZONTAL,
    VERTICAL;

    private static final ly.a_2 $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());

    Orientation2() {
    }
}
