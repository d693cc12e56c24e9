package app.input

import android.view.KeyEvent

/**
 * A wrapper around the native [KeyEvent].
 */
@JvmInline
value class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    /**
     * Prints as KeyEvent, not as the wrapper's class name.
     */
    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
