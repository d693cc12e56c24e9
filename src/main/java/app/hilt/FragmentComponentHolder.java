/*
 * Holds one shared instance in INSTANCE; it keeps no state.
 */
package app.hilt;

public final class FragmentComponentHolder {
    public static final FragmentComponentHolder INSTANCE = new FragmentComponentHolder();
}
