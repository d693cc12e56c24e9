/*
 * Creates an r_2 for a binding, an int and a reference queue.
 */
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface c_2 {
    r_2 b(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue);
}
