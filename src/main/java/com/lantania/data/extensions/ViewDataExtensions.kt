/*
 * Helpers for nullable strings that rewrite "/2x/" image paths to "/1x/" and parse color strings
 * with a fallback.
 */
package com.lantania.data.extensions

import android.graphics.Color

fun String?.image2xTo1x(): String? = if (isNullOrEmpty()) this else replace("/2x/", "/1x/")

fun String?.stringColorToInt(defaultColor: Int = Color.BLACK): Int {
    if (this.isNullOrEmpty())
        return defaultColor
    return try {
        if (this.startsWith("#")) {
            Color.parseColor(this)
        } else {
            // Bare hex gets the "#" that parseColor requires, and any parse failure returns
            // defaultColor.
            Color.parseColor("#$this")
        }
    } catch (e: Throwable) {
        defaultColor
    }
}
