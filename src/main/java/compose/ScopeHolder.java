/*
 * Holds one shared Lazy, built when the class loads by AndroidUtils.createSynchronizedLazy from
 * ScopeInitializer.INSTANCE.
 */
package compose;

import app.serialization.marker.Lazy;

import app.ui.util.AndroidUtils;

public abstract class ScopeHolder {
    public static final Lazy scope = AndroidUtils.createSynchronizedLazy(ScopeInitializer.INSTANCE);
}
