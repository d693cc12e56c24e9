/*
 * Maps each PagingState ordinal to a case number from 1 to 5, so a switch keeps stable numbers
 * even if the enum's order changes. Each NoSuchFieldError catch lets a constant that no longer
 * exists leave its slot at 0.
 */
package listing;

public abstract class LoadStateMapping {
    // Ordinal lookup table for switches over PagingState.
    public static final int[] $SwitchMap$listing$PagingState;

    static {
        int[] mapping = new int[PagingState.values().length];
        try {
            mapping[PagingState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PagingState.LOADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PagingState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PagingState.ERROR_NO_MORE_DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PagingState.ERROR_MORE_LOAD_RUNNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$listing$PagingState = mapping;
    }
}
