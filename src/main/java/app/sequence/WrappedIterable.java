/*
 * Adapts one of several source objects into an iterable sequence. The kind set at construction
 * decides how iterator() reads the source: a suspend block, a raw iterator, the characters of a
 * CharSequence, an Iterable, the children of a ViewGroup, or an internal ArrayList.
 */
package app.sequence;

import android.view.ViewGroup;

import app.iterators.SequenceIterator;
import app.lambdas.SuspendBlock;
import app.serialization.marker.ViewGroupIterator;
import app.tasks3.NamedValue;
import app.text.CharSequenceIterator;
import app.timestamps.ImageBinder;

import app.sequence.j_2;

import java.util.ArrayList;
import java.util.Iterator;

import sy.e_2;

public final class WrappedIterable implements j_2 {

    public final int kind;

    public final Object source;

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ImageBinder.sequenceIterator((e_2) (SuspendBlock) source);
            case 1:
                // The same iterator object is handed out on every call, so a sequence of this kind
                // can be walked only once.
                return (Iterator) source;
            case 2:
                return new CharSequenceIterator((CharSequence) source);
            case 3:
                return ((Iterable) source).iterator();
            case 4:
                return new SequenceIterator(this);
            case 5:
                return new ViewGroupIterator((ViewGroup) source, 7);
            default:
                return ((ArrayList) source).iterator();
        }
    }

    public WrappedIterable(Object obj, int i) {
        kind = i;
        source = obj;
    }

    /**
     * Needs the source to be an ArrayList, as the no-argument constructor creates; any other
     * source fails the cast.
     */
    public void addPair(Object obj, String str) {
        ((ArrayList) source).add(new NamedValue(str, obj));
    }

    public WrappedIterable(e_2 function) {
        kind = 0;
        source = (SuspendBlock) function;
    }

    public WrappedIterable() {
        kind = 6;
        source = new ArrayList();
    }
}
