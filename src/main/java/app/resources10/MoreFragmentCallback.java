/*
 * Routes one callback argument into MoreFragment: mode 0 casts it to String and passes it to
 * openUrl, any other mode casts it to ToastMessage and passes it to showToast, and both return
 * c0_2.a.
 */
package app.resources10;

import com.lantania.ui.more.MoreFragment;

import app.serialization.marker.c0_2;

import listeners.ToastMessage;

public final class MoreFragmentCallback implements sy.c_2 {
    public final int mode;
    public final MoreFragment fragment;

    public MoreFragmentCallback(MoreFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // sy.c_2
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.fragment.openUrl((String) obj);
                return c0_2.a;
            default:
                this.fragment.showToast((ToastMessage) obj);
                return c0_2.a;
        }
    }
}
