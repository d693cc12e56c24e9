package events;

import app.serialization.marker.LazyMode;
import app.ui.util.AndroidUtils;

public abstract class SortKeys {

    /**
     * Same lazy holder pattern as PlacementKeys, with two other initializers.
     */
    public static final Object firstKey = AndroidUtils.createLazy(LazyMode.NONE, CollectionViewModelContract.firstKeyInitializer);

    public static final Object secondKey = AndroidUtils.createLazy(LazyMode.NONE, CollectionViewModelContract.secondKeyInitializer);
}
