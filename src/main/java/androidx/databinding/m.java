/*
 * Lifecycle observer that, on ON_START, calls n() on a binding it holds weakly; once the binding
 * is collected, the event is ignored.
 */
package androidx.databinding;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.x_2;

import java.lang.ref.WeakReference;

public final class m implements x_2 {
    public final WeakReference a;

    public m(ViewDataBinding viewDataBinding) {
        this.a = new WeakReference(viewDataBinding);
    }

    @m0_2(androidx.lifecycle.p_2.ON_START)
    public void onStart() {
        ViewDataBinding viewDataBinding = (ViewDataBinding) this.a.get();
        if (viewDataBinding != null) {
            viewDataBinding.n();
        }
    }
}
