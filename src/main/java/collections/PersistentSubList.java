/*
 * Read-only window over a range of a PersistentVector. It stores the parent, a start offset and a
 * length, and get maps each index onto the parent rather than copying elements. A sublist of this
 * window points straight at the original parent, so lookups never pass through a chain of windows.
 */
package collections;

import java.util.List;
import java.util.RandomAccess;

public final class PersistentSubList extends PersistentVector implements RandomAccess {
    public final int fromIndex;
    public final PersistentVector parent;
    public final int size;

    public PersistentSubList(PersistentVector persistentVector, int fromIndex, int toIndex) {
        super(0);
        this.parent = persistentVector;
        this.fromIndex = fromIndex;
        PersistentVectorCompanion companion = PersistentVector.Companion;
        int size = persistentVector.size();
        companion.getClass();
        // Validates fromIndex and toIndex against the parent's size before the length toIndex -
        // fromIndex is stored.
        PersistentVectorCompanion.c(fromIndex, toIndex, size);
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        PersistentVector.Companion.getClass();
        PersistentVectorCompanion.a(index, this.size);
        PersistentVector parent = this.parent;
        int i = this.fromIndex;
        return parent.get(i + index);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        PersistentVector.Companion.getClass();
        PersistentVectorCompanion.c(fromIndex, toIndex, this.size);
        // Offsets are added to this window's start. A range of 2 to 4 on a window starting at 3
        // becomes the parent range 5 to 7.
        return new PersistentSubList(this.parent, fromIndex + this.fromIndex, this.fromIndex + toIndex);
    }
}
