/*
 * Wraps a TJConnectListener in a Runnable that later passes it to one of two static methods on
 * h1_2. The variant chosen at construction decides which one.
 */
package dispatch;

import com.tapjoy.TJConnectListener;
import com.tapjoy.internal.h1_2;

public final class ConnectListenerRunnable implements Runnable {

    public final int variant;

    public final TJConnectListener listener;
    public ConnectListenerRunnable(TJConnectListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void run() {
        TJConnectListener listener = this.listener;
        // Variant 0 goes to h1_2.a; every other value goes to h1_2.b.
        switch (this.variant) {
            case 0:
                h1_2.a(listener);
                return;
            default:
                h1_2.b(listener);
                return;
        }
    }
}
