/*
 * Null or empty text is never a valid email; any other text must match Patterns.EMAIL_ADDRESS.
 */
package com.lantania.extensions

import android.text.TextUtils
import android.util.Patterns

fun CharSequence?.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && (this?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: false)
}
