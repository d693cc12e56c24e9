/*
 * Abstract base whose four public fields mean different things depending on which method reads
 * them. For iteration, owner is a BackingMap, index is the cursor, lastReturned is the slot a
 * remove acts on, and expectedModCount mirrors the map's mValues. For getShortAt, owner is a
 * ByteBuffer, with lastReturned as a base offset and expectedModCount as a bound. For
 * setDelegateTag, owner is a Class, index is a tag key and lastReturned is an SDK level.
 * Subclasses supply the tag get, set and compare methods.
 */
package iteration;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import app.sort.CommonRadioButtonSheet;

import viewcompat.DelegateAdapter;
import viewcompat.DelegateCompat;
import viewcompat.ViewCompatTags;

public abstract class AbstractTagIterator {

    public int index;

    public int lastReturned;

    public int expectedModCount;

    public Object owner;

    public abstract Object getTagValue(View view);

    public abstract void setTagValue(View view, Object obj);

    public abstract boolean isTagChanged(Object obj, Object obj2);
    /**
     * Creates the shared CommonRadioButtonSheet instance on first use. The int constructor skips
     * this step.
     */
    public AbstractTagIterator() {
        if (CommonRadioButtonSheet.instance == null) {
            CommonRadioButtonSheet.instance = new CommonRadioButtonSheet(9);
        }
    }

    public AbstractTagIterator(int i) {}

    /**
     * Reads a 16-bit value at lastReturned + index when index is below expectedModCount, and
     * returns 0 otherwise. Example: base 4 and bound 6 give getShort(6) for index 2, and 0 for
     * index 6.
     */
    public int getShortAt(int index) {
        if (index < this.expectedModCount) {
            ByteBuffer buffer = (ByteBuffer) this.owner;
            return buffer.getShort(this.lastReturned + index);
        }
        return 0;
    }

    /**
     * Throws if the map's mValues has moved away from the value this iterator last stored, which
     * means the map was changed by something other than this iterator.
     */
    public void checkForComodification() {
        BackingMap map = (BackingMap) this.owner;
        if (map.mValues != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Moves index forward past slots whose presenceArray entry is negative, stopping at the first
     * non-negative slot or at length. Example: entries [-1, -1, 3] starting at 0 leave index at 2.
     */
    public void advanceToNextValid() {
        while (true) {
            int i = this.index;
            BackingMap map = (BackingMap) this.owner;
            if (i >= map.length || map.presenceArray[i] >= 0) break;
            int i2 = i + 1;
            this.index = i2;
        }
    }

    public void setDelegateTag(View view, Object obj) {
        // On SDK levels at or above lastReturned, the subclass's setTagValue does the whole job
        // and the fallback below is not used.
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            setTagValue(view, obj);
            return;
        }
        Object tagValue;
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            tagValue = getTagValue(view);
        } else {
            // Below that level the value is kept as a view tag under key index, and a tag of the
            // wrong class is treated as absent.
            tagValue = view.getTag(this.index);
            Class clazz = (Class) this.owner;
            if (!clazz.isInstance(tagValue)) {
                tagValue = null;
            }
        }
        // Only a changed value is written. Before writing, the view gets a DelegateCompat: an
        // existing adapter's compat is reused, another platform delegate is wrapped, and a new one
        // is created when none is set. After storing the tag, the change is reported with
        // expectedModCount.
        if (isTagChanged(tagValue, obj)) {
            final View.AccessibilityDelegate delegate = ViewCompatTags.getAccessibilityDelegate(view);
            DelegateCompat compat;
            if (delegate == null) {
                compat = null;
            } else {
                compat = delegate instanceof DelegateAdapter ? ((DelegateAdapter) delegate).compat : new DelegateCompat(delegate);
            }
            DelegateCompat result = compat == null ? new DelegateCompat() : compat;
            ViewCompatTags.setAccessibilityDelegate(view, result);
            view.setTag(this.index, obj);
            ViewCompatTags.notifyStateChanged(this.expectedModCount, view);
        }
    }

    public boolean hasNext() {
        return this.index < ((BackingMap) this.owner).length;
    }

    /**
     * Checks for outside changes first, then needs lastReturned to hold a slot index. Resetting it
     * to -1 makes a second remove without a new element fail, and storing the map's new mValues
     * keeps this iterator's own removal from being reported as an outside change.
     */
    public void remove() {
        BackingMap map = (BackingMap) this.owner;
        this.checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable();
        map.removeAt(this.lastReturned);
        this.lastReturned = -1;
        this.expectedModCount = map.mValues;
    }
}
