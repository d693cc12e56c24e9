/*
 * Creates a GridSpacingDecoration with the given spacing, 1 and null.
 */
package app.decoration;

public final class ActionFactory {
    public static GridSpacingDecoration create(int spacing) {
        return new GridSpacingDecoration(spacing, 1, null);
    }
}
