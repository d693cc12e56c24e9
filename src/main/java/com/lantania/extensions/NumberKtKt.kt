/*
 * Divides a nullable count by 1200, rounding to two decimals; null gives 0.
 */
package com.lantania.extensions

import java.util.Locale

fun Int?.toInkCost(): Float = this?.let {
    String.format(Locale.US, "%.2f", this / 1200.toFloat()).toFloat()
} ?: 0f
