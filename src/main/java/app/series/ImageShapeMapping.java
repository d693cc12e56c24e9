/*
 * Builds once, at class load, a table indexed by BannerType ordinal that gives 1 for SQUARE, 2 for
 * BOOK_COVER, 3 for RECT_BANNER, and 0 for anything else.
 */
package app.series;

/** Maps {@link ImageShape} ordinals to switch case indices. */
public abstract class ImageShapeMapping {
    public static final int[] $SwitchMap$series$ImageShape;

    static {
        // The table is sized to the constant count so every ordinal is a valid index. Each catch
        // leaves a constant's slot at 0 if that constant no longer exists, instead of failing
        // class initialisation.
        int[] ordinals = new int[BannerType.values().length];
        try {
            ordinals[BannerType.SQUARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BannerType.BOOK_COVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BannerType.RECT_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$series$ImageShape = ordinals;
    }
}
