/*
 * Runnable that passes its TJSetUserIDListener to one of five static TJUser methods, chosen by the
 * action value set at construction. Values 0 to 3 map to b, c, e and a in that order, and every
 * other value calls d.
 */
package compat;

import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJUser;

public final class TapjoyUserIdRunnable implements Runnable {
    public final int action;
    public final TJSetUserIDListener listener;

    public TapjoyUserIdRunnable(TJSetUserIDListener listener, int i) {
        this.action = i;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                TJUser.b(this.listener);
                return;
            case 1:
                TJUser.c(this.listener);
                return;
            case 2:
                TJUser.e(this.listener);
                return;
            case 3:
                TJUser.a(this.listener);
                return;
            default:
                TJUser.d(this.listener);
        }

    }

}
