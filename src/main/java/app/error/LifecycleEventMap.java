/*
 * Maps Lifecycle.Event ordinals to case numbers for a switch: ON_RESUME gives 1, ON_PAUSE 2,
 * ON_DESTROY 3, and every other event 0.
 */
package app.error;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table used when switching on lifecycle events.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // Each store has its own try, so an event constant missing at run time leaves only its
        // slot at 0.
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
