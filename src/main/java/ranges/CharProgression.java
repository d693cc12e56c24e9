/*
 * Iterable character progression with step 1. Its iterator walks from start to the stored end
 * using CharProgressionIterator.
 */
package ranges;

import app.serial.markers.Marker;

import com.google.common.util.concurrent.h0_2;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, Marker {
    @Override
    public final Iterator iterator() {
        char ordinal = this.end;
        int size = this.step;
        // A new iterator is created on each call, so several loops can walk the same progression
        // independently.
        return new CharProgressionIterator(this.start, ordinal, size);
    }

    public final char start;
    public final char end;

    public final int step;


    /**
     * start is stored as given, while end comes from h0_2.D applied to start, endInclusive and
     * step 1.
     */
    public CharProgression(char start, char endInclusive) {
            this.start = start;

            // last element reachable from start with a step of 1
            this.end = (char) h0_2.D((int) start, (int) endInclusive, 1);
            this.step = 1;

    }

}
