/*
 * Base class for the persistent sets. It maps the java.util size method onto the abstract getSize
 * that each subclass supplies.
 */
package collections;

import java.util.AbstractSet;
import java.util.Set;

import app.serial.markers.PolymorphicMarker;

public abstract class AbstractPersistentSet extends AbstractSet implements Set, PolymorphicMarker {
    public AbstractPersistentSet() {
    }

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    // Overload for subclasses; the argument is ignored.
    public AbstractPersistentSet(int i) {
    }
}
