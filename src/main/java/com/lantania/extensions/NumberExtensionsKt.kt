/*
 * Formats numbers for display as abbreviated counts, locale-grouped amounts, binary file sizes,
 * ink costs and unit prices.
 */
package com.lantania.extensions

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Number.toAbbrString(): String {
    val suffixList = listOf("", "K", "M", "B", "T", "P", "E")
    val longValue: Long = this.toLong()
    val doubleValue: Double = longValue.toDouble()

    // Example: 1,234,567 gives maxNum 6 and magnitude 2, so the result is "1.2M". Zero and
    // negatives take the plain branch because log10 gives -Infinity or NaN.
    val maxNum = Math.floor(Math.log10(doubleValue)).toInt()
    val magnitude = maxNum / 3

    return if (maxNum < 3 || magnitude >= suffixList.size) {
        DecimalFormat("#,###").format(longValue)
    } else {
        DecimalFormat("#.#").format(
            doubleValue / Math.pow(10.0, (magnitude * 3).toDouble())
        ) + suffixList[magnitude]
    }

}

fun Int.toAmountString(): String = NumberFormat.getInstance().format(this)

fun Long.toFileSizeString(): String {
    if (this == 0L) return "--"
    val units = arrayOf("Byte", "KB", "MB", "GB")
    val number: Double = toDouble()
    // Each step is a factor of 1024, so 1536 gives digitGroups 1 and "1.5 KB".
    val digitGroups = (Math.log10(number) / Math.log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(number / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
}

fun Int?.toInkCost(): Float {
    if (this == null) return 0f

    // Example: 600 becomes 0.5. The US locale keeps a dot as the decimal mark, which lets toFloat
    // parse the two-decimal string.
    val ink = this.toFloat() / 1200
    return String.format(Locale.US, "%.2f", ink).toFloat()
}

fun Float.toUnitPriceString(): String = DecimalFormat("#,###.#").format(this)
