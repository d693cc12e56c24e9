/*
 * Maps each BookCoverType ordinal to a small case number, LIST_VIEW to 1 and GRID_VIEW to 2, and
 * leaves every other slot 0. A missing constant's NoSuchFieldError is caught, so the class still
 * loads.
 */
package app.collection2;

import com.lantania.model.layout.BookCoverType;

public abstract class BookCoverSwitchMap {
    public static final int[] $SwitchMap$com$lantania$model$layout$BookCoverType;

    static {
        int[] coverTypes = new int[BookCoverType.values().length];
        try {
            coverTypes[BookCoverType.LIST_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            coverTypes[BookCoverType.GRID_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$layout$BookCoverType = coverTypes;
    }
}
