/*
 * Maps each PagingState ordinal to a case number one above it, from LOADING 1 to
 * ERROR_MORE_LOAD_RUNNING 5, so 0 marks any slot that was not stored. A NoSuchFieldError raised
 * for a constant the loaded enum lacks is caught per entry and leaves that slot at 0.
 */
package app.zaltanix;

// Ordinal lookup table for switches on PagingState.
public abstract class PagingStateSwitchMap {
    public static final int[] $SwitchMap$app$zaltanix$PagingState;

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
        $SwitchMap$app$zaltanix$PagingState = mapping;
    }
}
