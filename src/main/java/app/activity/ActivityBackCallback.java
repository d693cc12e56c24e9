/*
 * Adapts one back-callback type to several owners. The int key chosen at construction decides what
 * store is cast to and how each back event is handled. Key 0 invokes a listener. Key 1 drives a
 * BackCallbackController through start, restart, progress and cancel. Key 2 navigates a
 * NavController back. Keys 3 and 4 try navigate-up on an activity. Any other key runs a fragment's
 * back action. Only key 1 overrides the started, progressed and cancelled events; for the other
 * keys those events fall through to the superclass.
 */
package app.activity;

import app.backgesture.BackCallbackController;

import channels.EventChannel;

import com.lantania.ui.base.BaseActivity;
import com.lantania.ui.base.BaseComposeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.navigation2.NavController;

import app.ui.base2.BaseTrackingFragment;

// Back callback that forwards back events to the owner selected by key.
public final class ActivityBackCallback extends BackCallback {

    public final int key;
    /**
     * Must hold the type that the key's branch casts it to; a mismatch surfaces as a
     * ClassCastException on the first back event.
     */
    public final Object store;

    // Starts disabled; the owner enables it when needed.
    public ActivityBackCallback(Object store, int key) {
        super(false);
        this.key = key;
        this.store = store;
    }

    // Starts enabled and passes each back press to the listener.
    public ActivityBackCallback(Function1 listener) {
        super(true);
        // Key 0 makes handleOnBackPressed treat store as the Function1 listener.
        this.key = 0;
        this.store = listener;
    }

    @Override
    public void handleOnBackCancelled() {
        switch (this.key) {
            case 1:
                ((BackCallbackController) this.store).cancelCollection();
                return;
            default:
                super.handleOnBackCancelled();
                return;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.key) {
            case 0:
                ((Function1) this.store).invoke(this);
                return;
            case 1:
                ((BackCallbackController) this.store).start();
                return;
            case 2:
                ((NavController) this.store).navigateBack();
                return;
            case 3:
                BaseActivity baseActivity = (BaseActivity) this.store;
                // When navigate-up is not handled, the activity exits to home instead.
                if (!baseActivity.onNavigateUp()) {
                    baseActivity.exitToHome();
                    return;
                }
                return;
            case 4:
                BaseComposeActivity mc = (BaseComposeActivity) this.store;
                if (!mc.onNavigateUp()) {
                    mc.exitToHome();
                    return;
                }
                return;
            default:
                // Runs the fragment's back-pressed action, if it has one
                Function0 backPressedAction = ((BaseTrackingFragment) this.store).getBackPressedAction();
                if (backPressedAction != null) {
                    backPressedAction.invoke();
                    return;
                }
                return;
        }
    }

    @Override
    public void handleOnBackProgressed(BackEvent backEvent) {
        switch (this.key) {
            case 1:
                EventChannel progressFlow = ((BackCallbackController) this.store).channel;
                // Progress is forwarded only while the controller has a channel; with a null
                // channel the event is dropped.
                if (progressFlow != null) {
                    progressFlow.trySend(backEvent);
                    return;
                }
                return;
            default:
                super.handleOnBackProgressed(backEvent);
                return;
        }
    }

    @Override
    public void handleOnBackStarted(BackEvent backEvent) {
        switch (this.key) {
            case 1:
                ((BackCallbackController) this.store).restart();
                return;
            default:
                super.handleOnBackStarted(backEvent);
                return;
        }
    }
}
