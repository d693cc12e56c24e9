/*
 * TextBinder subclass that carries a flag, a Tracker and a timestamp.
 */
package app.delegate;

import binding.TextBinder;
import input.Tracker;

public final class TimedFlagState extends TextBinder {
    public boolean flag;
    public Tracker tracker;
    public long timestamp;
}
