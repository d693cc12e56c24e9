/*
 * Holds one lazy value, which AndroidUtils.createLazy builds from LazyMode.NONE and
 * LazyInitializer.INSTANCE when the class loads.
 */
package app.ui.insets;

import app.serialization.marker.LazyMode;

import app.ui.util.AndroidUtils;

public abstract class LazyHolder {
    public static final Object lazyValue;
    static {
        lazyValue = AndroidUtils.createLazy(LazyMode.NONE, LazyInitializer.INSTANCE);
    }
}
