/*
 * Lazy iterators that yield elements of a wrapped sequence one at a time, in a mode fixed by the
 * constructor. Kind 0 keeps each element whose predicate result equals the expected flag, and kind
 * 1 yields elements while the function returns true. Both modes share a look-ahead state: -1 means
 * the next element is not yet computed, 1 means nextValue holds a ready element, and 0 means the
 * source is exhausted. hasNext computes ahead at most once and caches the result, and next
 * consumes that cached element.
 */
package app.sequence;

import app.serial.markers.Marker;

import app.sequence.j_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, Marker {
    public final Iterator iterator;
    public Object nextValue;
    public int state;
    public final j_2 source;
    public final int kind;

    public FilterIterator(FavoriteGenreViewHolder sequence) {
        kind = 0;
        this.source = sequence;
        this.iterator = sequence.sequence.iterator();
        this.state = -1;
    }

    public void advanceFiltered() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            // The comparison with expected lets one class keep or drop elements: with expected
            // false, an element the predicate rejects is kept and one it accepts is skipped.
            if (((Boolean) ((FavoriteGenreViewHolder) this.source).predicate.invoke(next)).booleanValue() == ((FavoriteGenreViewHolder) this.source).expected) {
                this.nextValue = next;
                this.state = 1;
                return;
            }
        }
        // Reaching the end without a match records exhaustion, so later hasNext calls return false
        // without touching the iterator again.
        this.state = 0;
    }

    // Looks at a single element only: the first one that fails ends the iteration.
    public void advanceMatching() {
        if (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (((Boolean) ((ClockEventActions) this.source).function.invoke(next)).booleanValue()) {
                this.nextValue = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                if (this.state == -1) {
                    advanceFiltered();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    advanceMatching();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                if (this.state == -1) {
                    advanceFiltered();
                }
                if (this.state != 0) {
                    Object obj = this.nextValue;
                    // Clearing nextValue releases the returned element, and resetting to -1 makes
                    // the following call look ahead again instead of returning the same element
                    // twice.
                    this.nextValue = null;
                    this.state = -1;
                    return obj;
                }
                // State 0 here means the look-ahead found nothing more to return.
                throw new NoSuchElementException();
            default:
                if (this.state == -1) {
                    advanceMatching();
                }
                if (this.state != 0) {
                    Object obj2 = this.nextValue;
                    this.nextValue = null;
                    this.state = -1;
                    return obj2;
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public FilterIterator(ClockEventActions sequence) {
        kind = 1;
        this.source = sequence;
        this.iterator = sequence.sequence.iterator();
        this.state = -1;
    }
}
