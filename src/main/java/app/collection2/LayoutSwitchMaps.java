/*
 * Holds two ordinal-to-case tables. BookCoverType maps LIST_VIEW to 1 and GRID_VIEW to 2, and
 * CollectionType maps FansAlsoRead to 1 and RecommendationForYou to 2.
 */
package app.collection2;

import com.lantania.model.collection.CollectionType;
import com.lantania.model.layout.BookCoverType;

public abstract class LayoutSwitchMaps {
    public static final int[] $SwitchMap$com$lantania$model$layout$BookCoverType;
    public static final int[] $SwitchMap$com$lantania$model$collection$CollectionType;

    static {
        int[] coverTypes = new int[BookCoverType.values().length];
        try {
            coverTypes[BookCoverType.LIST_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            coverTypes[BookCoverType.GRID_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$layout$BookCoverType = coverTypes;
        // Each table is numbered on its own: FansAlsoRead is 1 here but 5 in
        // CollectionTypeSwitchMap. A value means something only to the switch that reads this
        // field.
        int[] collectionTypes = new int[CollectionType.values().length];
        try {
            collectionTypes[CollectionType.FansAlsoRead.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypes[CollectionType.RecommendationForYou.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$collection$CollectionType = collectionTypes;
    }
}
