package app.nav;

import iy.j_2;
import app.coroutines2.h1_2;

/**
 * Dispatch callers pass an explicit context, and observers register a callback for results tied to
 * an owner.
 */
public interface ScreenController {

    void dispatch(ScreenAction action, j_2 context);

    void observe(i6.a_2 owner, Object result, ResultCallback callback);

    h1_2 getNavigator();

    // Dispatches the action with the default context.
    static void dispatchDefault(ScreenController controller, ScreenAction action) {
        controller.dispatch(action, jm.c_2.d);
    }

}
