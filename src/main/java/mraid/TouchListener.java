/*
 * Declares one callback that takes a MotionEvent and returns a boolean result.
 */
package mraid;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onTouch(MotionEvent event);
}
