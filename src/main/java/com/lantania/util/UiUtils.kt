/*
 * Holds process-wide UI flags and the helpers an Activity calls to hide or show the status bar,
 * keep the screen awake and read the night-mode setting. isFullScreenMode records the last state
 * applied through setFullScreenMode and can be changed only there.
 */
package com.lantania.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object UiUtils {
    var lowMemDevice = false

    var isFullScreenMode = false
        private set

    fun setFullScreenMode(activity: Activity?, isFullScreen: Boolean) {
        if (UiUtils.hasDisplayCutoutDevice()) return
        // A null or finishing activity leaves isFullScreenMode unchanged and leaves the status bar
        // alone.
        if (activity != null && !activity.isFinishing) {
            isFullScreenMode = isFullScreen
            val window: Window = activity.window
            // The compat controller picks the insets controller for the running API level: 35 and
            // up, 30 to 34, or the legacy one below 30.
            val view = WindowInsetsControllerCompat(window, window.decorView)
            if (isFullScreen) {
                view.hide(WindowInsetsCompat.Type.statusBars())
            } else {
                view.show(WindowInsetsCompat.Type.statusBars())
            }
        }
    }

    /**
     * Adds the keep-screen-on window flag and asks for the screen to turn on when this activity
     * resumes; keepScreenOff clears both.
     */
    fun keepScreenOn(activity: Activity?) {
        if (activity == null) return
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity.setTurnScreenOn(true)
    }

    fun keepScreenOff(activity: Activity?) {
        if (activity == null) return
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity.setTurnScreenOn(false)
    }

    fun hasDisplayCutoutDevice(): Boolean {
        return false
    }

    /**
     * lowMemDevice is a public var, so this returns whatever value was last assigned to it.
     */
    fun playerDeviceBlackList(): Boolean {
        return lowMemDevice
    }

    fun isDeviceDarkMode(context: Context): Boolean {
        // Masking keeps only the night bits of uiMode, so the other uiMode bits do not affect the
        // comparison.
        val nightMode = context.applicationContext.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        return (nightMode == Configuration.UI_MODE_NIGHT_YES)
    }
}
