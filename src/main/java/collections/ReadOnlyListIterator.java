/*
 * Bidirectional iterator over a PersistentVector that rejects add and set with
 * UnsupportedOperationException. The constructor checks the start index against the list size, and
 * the backward methods move a cursor index that lives in the superclass.
 */
package collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.serialization.marker.ViewGroupIterator;

public final class ReadOnlyListIterator extends ViewGroupIterator implements ListIterator {
    public final PersistentVector list;
    
    public ReadOnlyListIterator(PersistentVector persistentVector, int index) {
        super(persistentVector, 4);
        this.list = persistentVector;
        PersistentVectorCompanion companion = PersistentVector.Companion;
        int size = persistentVector.size();
        companion.getClass();
        PersistentVectorCompanion.b(index, size);
        this.index = index;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }

        // The cursor is decremented before the read. From cursor 3, previous returns element 2 and
        // leaves the cursor at 2, so nextIndex then also reports 2.
        this.index--;
        return this.list.get(this.index);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
