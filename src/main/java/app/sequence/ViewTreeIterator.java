/*
 * Iterators that either map each element of a sequence through its function (kind 0) or walk a
 * view hierarchy depth first (kind 1). In the tree walk, current is the iterator over the group
 * being read, and the ArrayList source is a stack of parent iterators waiting to be resumed. Each
 * next call returns a view before any of its children.
 */
package app.sequence;

import android.view.View;
import android.view.ViewGroup;

import collections.CollectionUtils;
import app.serial.markers.Marker;
import app.serialization.marker.ViewGroupIterator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, Marker {
    public Iterator current;
    public final int kind;
    public final Object source;

    public ViewTreeIterator(ClockEventActions sequence) {
        kind = 0;
        this.source = sequence;
        this.current = sequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                // The function is applied lazily, once per next call, so it runs only for elements
                // that are actually consumed.
                return ((ClockEventActions) this.source).function.invoke(this.current.next());
            default:
                Object next = this.current.next();
                ArrayList arrayList = (ArrayList) this.source;
                View view = (View) next;
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                Iterator viewGroupIterator = viewGroup != null ? new ViewGroupIterator(viewGroup, 7) : null;
                // Descend into a non-empty child group; otherwise climb back up past exhausted levels.
                if (viewGroupIterator == null || !viewGroupIterator.hasNext()) {
                    while (!this.current.hasNext() && (!arrayList.isEmpty())) {
                        this.current = (Iterator) CollectionUtils.last(arrayList);
                        CollectionUtils.removeLast(arrayList);
                    }
                } else {
                    arrayList.add(this.current);
                    this.current = viewGroupIterator;
                }
                // Example: root children [A, a group holding a1, then B] yield A, push the root
                // iterator, yield a1, pop back to the root iterator, yield B, then stop once the
                // stack is empty and nothing remains.
                return next;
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

    public ViewTreeIterator(ViewGroupIterator iterator) {
        kind = 1;
        this.source = new ArrayList();
        this.current = iterator;
    }
}
