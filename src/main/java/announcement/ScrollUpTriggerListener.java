/*
 * Gesture listener that runs the given action on every scroll step that moves more than 30 pixels
 * upward, then falls through to the default handling.
 */
package announcement;

import android.view.MotionEvent;

import android.view.GestureDetector;

public final class ScrollUpTriggerListener extends GestureDetector.SimpleOnGestureListener {

    public final kotlin.jvm.functions.Function0 action;

    public ScrollUpTriggerListener(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceY is the previous Y minus the current Y, so a move from 500 to 460 gives 40 and
        // fires the action, while a move of 20 does not. One gesture can fire the action many
        // times.
        if (distanceY > 30.0f) {
            action.invoke();
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
