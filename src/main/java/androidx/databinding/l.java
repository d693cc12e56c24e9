/*
 * Connects a binding to an h0_2 observable under a lifecycle owner. a(owner) moves the observation
 * from the last owner to the new one, and d observes again with the remembered owner. b stops
 * observing. onChanged sends each change to the binding through r_2, whose get() returns the
 * binding or null.
 */
package androidx.databinding;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.y_2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class l implements l0_2, i_2 {
    /**
     * A weak reference to the last non-null owner, so holding it here does not keep the owner
     * alive.
     */
    public WeakReference b = null;
    public final r_2 a;

    public l(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        this.a = new r_2(viewDataBinding, i, this, referenceQueue);
    }

    @Override
    public final void a(y_2 owner) {
        WeakReference weakReference = this.b;
        y_2 previousOwner = weakReference == null ? null : (y_2) weakReference.get();
        h0_2 liveData = (h0_2) this.a.c;
        // The observer moves only while r_2 currently has an observed object in c.
        if (liveData != null) {
            if (previousOwner != null) {
                // Removal happens only if the earlier owner has not been collected.
                liveData.i(this);
            }
            if (owner != null) {
                liveData.e(owner, this);
            }
        }
        // A null owner leaves b unchanged, so a later d() observes again with the old owner.
        if (owner != null) {
            this.b = new WeakReference(owner);
        }
    }

    @Override
    public final void b(Object obj) {
        ((h0_2) obj).i(this);
    }

    @Override
    public final void d(Object obj) {
        h0_2 liveData = (h0_2) obj;
        WeakReference weakReference = this.b;
        y_2 owner = weakReference == null ? null : (y_2) weakReference.get();
        if (owner != null) {
            liveData.e(owner, this);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        r_2 listener = this.a;
        ViewDataBinding viewDataBinding = (ViewDataBinding) listener.get();
        // When the binding has been collected, r_2's a() runs and no update is sent.
        if (viewDataBinding == null) {
            listener.a();
        }
        if (viewDataBinding != null) {
            // Passes r_2's b, the int 0 and the observed object c to the binding's r.
            viewDataBinding.r(listener.b, 0, listener.c);
        }
    }
}
