/*
 * Navigation callback that, when built, wraps the given BackPressedDispatcher in a Dispatcher with
 * key 2 and hands that to a new NavigationInputHandler. It then registers itself with the handler
 * and keeps the handler.
 */
package app.activity;

import app.transport.dispatch.Dispatcher;

import navevents.NavigationCallbackBase;
import navevents.NavigationInputHandler;

public final class ApiCallbackAdapter extends NavigationCallbackBase {

    public final NavigationInputHandler contentHolder;

    public ApiCallbackAdapter(BackPressedDispatcher dispatcher) {
        NavigationInputHandler contentHolder = new NavigationInputHandler(new Dispatcher(dispatcher, 2));
        contentHolder.addCallback(this);
        this.contentHolder = contentHolder;
    }

    @Override
    public final void onEnabledChanged(boolean z) {
    }
}
