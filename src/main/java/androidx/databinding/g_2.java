/*
 * Serializable a_2 that holds one Parcelable in b, built through a_2's int constructor.
 */
package androidx.databinding;

import android.os.Parcelable;

import java.io.Serializable;

public abstract class g_2 extends a_2 implements Serializable {
    static final long serialVersionUID = 1;
    public Parcelable b;

    public g_2() {
        super(0);
    }
}
