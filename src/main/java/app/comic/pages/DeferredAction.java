/*
 * Runnable whose kind picks one of three actions on target, with flag as the input value. Kind 0
 * shows or hides a data observer's placeholder. Kind 1 writes flag into a shared g1_2 holder on
 * the main thread. Any other kind clears flag and touches an AspectRatioFrameLayout. A kind that
 * doesn't match the target's class throws ClassCastException when run.
 */
package app.comic.pages;

import android.view.View;

import androidx.compose.foundation.lazy.layout.g1_2;

import app.network.KindTarget;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import listeners.FlagListener;

import threading.MainHandler;

public final class DeferredAction implements Runnable {

    public final int kind;
    public final Object target;
    public boolean flag;

    public DeferredAction(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        Object obj = this.target;
        int i2 = 0;
        switch (i) {
            case 0:
                View view = ((ContentAdapterDataObserver) obj).placeholder;
                // When flag is true, the placeholder is hidden with View.GONE (8). When it is
                // false, i2 stays 0, which is View.VISIBLE.
                if (z) {
                    i2 = 8;
                }
                view.setVisibility(i2);
                return;
            case 1:
                KindTarget kindTarget = (KindTarget) obj;
                MainHandler.assertMainThread();
                g1_2 flagHolder = (g1_2) kindTarget.target;
                boolean z2 = flagHolder.a;
                flagHolder.a = z;
                // Because the old value is compared first, posting the same value twice (for
                // example true when a is already true) fires no onChanged.
                if (z2 != z) {
                    ((FlagListener) flagHolder.b).onChanged(z);
                    return;
                }
                return;
            default:
                this.flag = false;
                AspectRatioFrameLayout aspectRatioFrameLayout = (AspectRatioFrameLayout) obj;
                int i3 = AspectRatioFrameLayout.d;
                aspectRatioFrameLayout.getClass();
                return;
        }
    }

    /**
     * This constructor sets kind to 2 and leaves flag at its default of false.
     */
    public DeferredAction(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.kind = 2;
        this.target = aspectRatioFrameLayout;
    }
}
