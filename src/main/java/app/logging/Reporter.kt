package app.logging

import android.util.Log

object Reporter {
    /** Reports a non-fatal message under [tag]. */
    @JvmStatic
    fun report(tag: String, message: String) {
        Log.w(tag, message)
    }
}
