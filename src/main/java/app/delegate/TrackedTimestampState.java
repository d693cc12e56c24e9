/*
 * TextBinder subclass that carries a Tracker and a timestamp.
 */
package app.delegate;

import binding.TextBinder;
import input.Tracker;

public final class TrackedTimestampState extends TextBinder {
    public Tracker tracker;
    public long timestamp;
}
