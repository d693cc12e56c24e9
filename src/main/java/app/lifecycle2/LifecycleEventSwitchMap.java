/*
 * Builds a table from Lifecycle.Event ordinals to case numbers: ON_RESUME reads 1, ON_DESTROY
 * reads 2, every other event 0.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;

/**
 * Ordinal lookup table for switches on {@link Lifecycle.Event}.
 */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time leaves its slot 0
            // instead of failing class loading.
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
