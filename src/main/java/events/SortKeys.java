/*
 * Holds two keys built the same way as in PlacementKeys, by AndroidUtils.createLazy with
 * LazyThreadSafetyMode.NONE and initializers from CollectionViewModelContract.
 */
package events;

import kotlin.LazyThreadSafetyMode;
import app.ui.util.AndroidUtils;

public abstract class SortKeys {

    public static final Object firstKey = AndroidUtils.createLazy(LazyThreadSafetyMode.NONE, CollectionViewModelContract.firstKeyInitializer);

    public static final Object secondKey = AndroidUtils.createLazy(LazyThreadSafetyMode.NONE, CollectionViewModelContract.secondKeyInitializer);
}
