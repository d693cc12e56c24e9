/*
 * Holds three keys, each built by AndroidUtils.createLazy from an initializer in
 * CollectionViewModelContract. They use LazyThreadSafetyMode.NONE, the Kotlin mode with no
 * locking, so first access should come from one thread or an initializer may run more than once.
 */
package events;

import kotlin.LazyThreadSafetyMode;
import app.ui.util.AndroidUtils;

public final class PlacementKeys {

    public static final Object ascendingKey = AndroidUtils.createLazy(LazyThreadSafetyMode.NONE, CollectionViewModelContract.ascendingKeyInitializer);

    public static final Object descendingKey = AndroidUtils.createLazy(LazyThreadSafetyMode.NONE, CollectionViewModelContract.descendingKeyInitializer);

    public static final Object defaultKey = AndroidUtils.createLazy(LazyThreadSafetyMode.NONE, CollectionViewModelContract.defaultKeyInitializer);
}
