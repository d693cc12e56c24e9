/*
 * Lifecycle observer whose key picks its behaviour. Key 0 reacts only to ON_STOP, by cancelling
 * input events pending on the activity's decor view. Every other key hands each owner and event to
 * ComponentActivity.d.
 */
package app.activity;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Lifecycle observer for the activity
public final class ActivityStateObserver implements LifecycleEventObserver {

    public final int key;
    public final ComponentActivity store;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.key) {
            case 0:
                int i = ComponentActivity.a;
                // Cancels pending input events once the activity stops
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.store.getWindow();
                    // peekDecorView does not create a decor view just to cancel input; a missing
                    // window or decor view means there is nothing to cancel.
                    View peekDecorView = window == null ? null : window.peekDecorView();
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Delegates for every event, not just ON_STOP.
                ComponentActivity.d(this.store, owner, event);
                return;
        }
    }

    public ActivityStateObserver(ComponentActivity componentActivity, int i) {
        this.key = i;
        this.store = componentActivity;
    }
}
