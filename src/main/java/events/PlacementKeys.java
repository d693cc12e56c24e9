package events;

import app.serialization.marker.LazyMode;
import app.ui.util.AndroidUtils;

public final class PlacementKeys {

    /**
     * Each field holds the holder returned by createLazy, not the key; keys come from
     * CollectionViewModelContract initializers.
     */
    public static final Object ascendingKey = AndroidUtils.createLazy(LazyMode.NONE, CollectionViewModelContract.ascendingKeyInitializer);

    public static final Object descendingKey = AndroidUtils.createLazy(LazyMode.NONE, CollectionViewModelContract.descendingKeyInitializer);

    public static final Object defaultKey = AndroidUtils.createLazy(LazyMode.NONE, CollectionViewModelContract.defaultKeyInitializer);
}
