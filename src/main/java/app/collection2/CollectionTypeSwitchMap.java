/*
 * Maps CollectionType ordinals to case numbers in this order: Default to 1, Personalized to 2,
 * WaitUntilFree to 3, RecommendationForYou to 4 and FansAlsoRead to 5.
 */
package app.collection2;

import com.lantania.model.collection.CollectionType;

public abstract class CollectionTypeSwitchMap {
    public static final int[] $SwitchMap$com$lantania$model$collection$CollectionType;

    static {
        // The array is sized by values().length and indexed by ordinal, so any constant not listed
        // stays 0. A missing constant's NoSuchFieldError is caught and leaves its slot 0.
        int[] collectionTypes = new int[CollectionType.values().length];
        try {
            collectionTypes[CollectionType.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypes[CollectionType.Personalized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypes[CollectionType.WaitUntilFree.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypes[CollectionType.RecommendationForYou.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypes[CollectionType.FansAlsoRead.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$collection$CollectionType = collectionTypes;
    }
}
