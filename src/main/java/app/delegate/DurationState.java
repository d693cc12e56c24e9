/*
 * Mutable holder that adds a long duration to a TextBinder.
 */
package app.delegate;

import binding.TextBinder;

public final class DurationState extends TextBinder {
    public long duration;
}
