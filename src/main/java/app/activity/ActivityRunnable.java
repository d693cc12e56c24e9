/*
 * Runnable that acts on a stored ComponentActivity, with the key fixed at construction choosing
 * the action. Key 0 passes the activity to ComponentActivity.e; any other key calls invalidateMenu
 * on it.
 */
package app.activity;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {

    public final int key;
    public final ComponentActivity store;

    public ActivityRunnable(ComponentActivity store, int i) {
        this.key = i;
        this.store = store;
    }

    @Override
    public final void run() {
        switch (this.key) {
            case 0:
                ComponentActivity.e(this.store);
                return;
            default:
                int i = ComponentActivity.a;
                this.store.invalidateMenu();
                return;
        }
    }
}
