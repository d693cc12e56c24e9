/*
 * Runnable that invokes one of two TapjoyConnectCore methods, chosen by the action value. A value
 * of 0 calls c, and every other value calls b.
 */
package compat;

import com.tapjoy.TapjoyConnectCore;

public final class TapjoyCoreRunnable implements Runnable {
    public final int action;
    public final TapjoyConnectCore core;
    
    public TapjoyCoreRunnable(TapjoyConnectCore core, int i) {
        this.action = i;
        this.core = core;
        
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                this.core.c();
                return;
            default:
                this.core.b();

        }
    }
}
