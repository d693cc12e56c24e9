/*
 * Function0 that builds one of two objects for its owner. A nonzero key gives a new
 * BackPressedDispatcher; key 0 gives a NavigationEventInput registered with the owner's navigation
 * event dispatcher.
 */
package app.activity;

import kotlin.jvm.functions.Function0;

import navevents.NavigationEventInput;

public final class ActivityDispatcherFactory implements Function0 {

    public final int key;
    public final BgmMode owner;

    public ActivityDispatcherFactory(BgmMode bgmPlayer, int i) {
        this.key = i;
        this.owner = bgmPlayer;
    }

    @Override
    public final Object invoke() {
        int i = this.key;
        if (i != 0) {
            return new BackPressedDispatcher(new com.google.firebase.messaging.y_2(this.owner, 23));
        }
        // The input is registered before it is returned, so the caller gets one already attached.
        NavigationEventInput input = new NavigationEventInput();
        this.owner.getNavigationEventDispatcher().addInputHandler(input);
        return input;
    }
}
