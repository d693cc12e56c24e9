/*
 * Callbacks for one observed object: start observing, stop observing, and switch the lifecycle y_2
 * owner; l implements them for a h0_2.
 */
package androidx.databinding;

import androidx.lifecycle.y_2;

public interface i_2 {
    void b(Object obj);

    void d(Object obj);

    void a(y_2 owner);
}
