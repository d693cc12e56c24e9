/*
 * A Runnable that holds a target, a boolean and a type code; when run, it applies the boolean to
 * the target in the way the type selects. This lets one class stand for several deferred flag
 * updates.
 */
package app.binding;

import android.view.View;

import com.applovin.impl.l4_2;

import bytes.ByteArrayUtil;

import player.PlayerHolder;
import player.StateChangeTask;

import ve.b0_2;

import wrapper.ViewHolderWrapper;

public final class DeferredAction implements Runnable {

    public final int type;
    public final Object target;
    public final boolean flag;

    /**
     * The target must be of the class its type expects, or the cast in run throws
     * ClassCastException. Any type other than 0, 1 or 2 expects a ViewHolderWrapper.
     */
    public DeferredAction(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean flag = this.flag;
        Object target = this.target;
        // The type selects which action runs on the stored target.
        switch (type) {
            case 0:
                ((View) target).setVisibility(flag ? 0 : 8);
                return;
            case 1:
                l4_2.k((l4_2) target, flag);
                return;
            case 2:
                com.vungle.ads.internal.ui.c_2.e(flag, (com.vungle.ads.internal.ui.c_2) target);
                return;
            default:
                PlayerHolder playerHolder = (PlayerHolder) ((ViewHolderWrapper) target).value;
                int value = ByteArrayUtil.value;
                b0_2 player = playerHolder.player;
                // The task is posted only when the flag actually changes, so repeating the same
                // value has no effect.
                if (player.S != flag) {
                    player.S = flag;
                    player.l.d(23, new StateChangeTask(flag));
                    return;
                }
                return;
        }
    }

    /**
     * A shortcut constructor that fixes the type at 2.
     */
    public DeferredAction(boolean flag, com.vungle.ads.internal.ui.c_2 target) {
        this.type = 2;
        this.flag = flag;
        this.target = target;
    }
}
