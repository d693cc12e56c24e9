/*
 * Three float spacing values: small 10, regular 18, medium 20.
 */
package app.resources8;

public abstract class SpacingDimens {
    public static final float paddingSmall = 10;
    public static final float paddingMedium = 20;
    public static final float paddingRegular = 18;
}
