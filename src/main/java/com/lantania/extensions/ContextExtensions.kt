/*
 * Context and activity helpers for permission checks, hiding the keyboard, fragment results,
 * preference naming, night mode and dp conversion.
 */
package com.lantania.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener

/**
 * Returns true only when every listed permission is granted, so an empty array gives true.
 */
fun Context.hasPermission(permissions: Array<String>): Boolean = permissions.all { permission ->
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Activity.hideSoftInput() =
    WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.ime())

/**
 * The listener is bound to this activity's lifecycle, so results arrive only while it is at least
 * started, and the listener is removed when the activity is destroyed.
 */
fun FragmentActivity.setFragmentResultListener(
    requestKey: String,
    listener: (String, Bundle) -> Unit
) {
    supportFragmentManager.setFragmentResultListener(
        requestKey,
        this,
        FragmentResultListener(listener)
    )
}

fun Context.sharedPreferenceKey(): String = "$packageName.PREF_KEY"

fun Context?.uiMode(): Int =
    if (this != null) {
        // Only the night bits are kept, so the result is UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
        // UI_MODE_NIGHT_UNDEFINED. A null context gives UI_MODE_NIGHT_UNDEFINED.
        this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    } else {
        Configuration.UI_MODE_NIGHT_UNDEFINED
    }

/** dp to px on this context's display, rounded. */
fun Context.toPx(dp: Float): Int = Math.round(dp * resources.displayMetrics.density)
