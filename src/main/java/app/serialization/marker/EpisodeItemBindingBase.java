/*
 * Maps each LazyMode ordinal to a case number from 1 to 3 for use in switch statements.
 */
package app.serialization.marker;

public abstract class EpisodeItemBindingBase {
    public static final int[] $SwitchMap$app$serialization$marker$LazyMode;

    static {
        // Each assignment catches NoSuchFieldError, so a constant absent at runtime leaves its
        // slot at 0 instead of failing class initialization.
        int[] modes = new int[LazyMode.values().length];
        try {
            modes[LazyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LazyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LazyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$serialization$marker$LazyMode = modes;
    }
}
