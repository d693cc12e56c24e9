/*
 * Pairs a copy-on-write listener list, which is iterated as a snapshot, with a LifecycleState
 * built around this hub.
 */
package events;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventHub {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final LifecycleState dispatcher = new LifecycleState(this);
}
