/*
 * Maps Lifecycle.Event ordinals to small case numbers for switch statements: ON_START gives 1,
 * ON_STOP 2, ON_DESTROY 3, and all other events 0.
 */
package app.activity;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events.
public abstract class ActivityStateSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // Each entry is guarded separately, so an enum constant missing at runtime leaves its slot
        // at 0 rather than failing class initialization.
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
