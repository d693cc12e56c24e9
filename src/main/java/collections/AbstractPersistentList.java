/*
 * Base class for the persistent lists. The java.util size and remove(int) methods delegate to the
 * abstract getSize and removeAt, so subclasses implement those two instead of the standard names.
 */
package collections;

import java.util.AbstractList;
import java.util.List;

import app.serial.markers.ListMarker;

public abstract class AbstractPersistentList extends AbstractList implements List, ListMarker {
    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    public abstract Object removeAt(int index);

    public AbstractPersistentList() {
    }

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    // Overload for subclasses; the argument is ignored.
    public AbstractPersistentList(int i) {
    }
}
