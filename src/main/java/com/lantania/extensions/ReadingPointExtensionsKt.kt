/*
 * Converts between a scroll offset and a reading point, which is the percentage of the scrollable
 * span (content height minus screen height) that has been scrolled, rounded to two decimals.
 */
package com.lantania.extensions

import kotlin.math.round
import kotlin.math.roundToInt

fun calculateReadingPoint(scrollY: Int, contentHeight: Int, screenHeight: Int): Float {
    val firstCondition = contentHeight - screenHeight

    if(firstCondition <= 0) return 0f

    // Example: scrollY 450, content 2000 and screen 800 give 450 of 1200, which is 37.5.
    // calculateScrollY turns 37.5 back into 450.
    val scrollPercentage = ((scrollY  * 100f) / (firstCondition)).coerceIn(0f, 100f)

    return round(scrollPercentage * 100f) / 100f

}

fun calculateScrollY(readingPoint: Float, contentHeight: Int, screenHeight: Int): Int {
    val firstCondition = (contentHeight - screenHeight)

    return  (firstCondition * readingPoint / 100).roundToInt()

}
