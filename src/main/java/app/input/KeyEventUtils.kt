package app.input

import android.view.KeyEvent

object KeyEventUtils {
    /** Throws when [keyCode] is no key code of [KeyEvent] (0 to the highest key code). */
    @JvmStatic
    fun checkInt(keyCode: Int) {
        require(keyCode in 0..KeyEvent.getMaxKeyCode()) { "Invalid key code: $keyCode" }
    }
}
