package c.a.a.d;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the view listeners registered while it is the current notifier, and tells them when
 * the views are ready. Generated classes swap it in around their injection and put the previous
 * one back afterwards.
 */
public class c_2 {
    private static c_2 current;

    private final Set<b_2> listeners = new LinkedHashSet<>();

    /** Makes the given notifier current and returns the one it replaces. */
    public static c_2 a(c_2 notifier) {
        c_2 previous = current;
        current = notifier;
        return previous;
    }

    /** Registers the listener with the current notifier; without one it is dropped. */
    public static void a(b_2 listener) {
        if (current != null) {
            current.listeners.add(listener);
        }
    }

    public void a(a_2 hasViews) {
        for (b_2 listener : listeners) {
            listener.onViewChanged(hasViews);
        }
    }
}
