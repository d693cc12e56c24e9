/*
 * A Runnable that holds an action and an integer type fixed at construction. run() hands the
 * action to one of three helper calls for types 0, 1 and 2, and invokes it directly for any other
 * value.
 */
package com.lantania.extensions;

import com.vungle.ads.internal.util.q_2;

import functions.Function0;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Function0 action;

    public DispatchRunnable(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void run() {
        // The type selects how the action is dispatched; all other types run it directly.
        switch (type) {
            case 0:
                // For example, new DispatchRunnable(0, f).run() passes f to runCallback and does
                // not call f.invoke() here.
                RecyclerViewExtensionsKt.runCallback(action);
                return;
            case 1:
                q_2.b(action);
                return;
            case 2:
                q_2.a(action);
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
