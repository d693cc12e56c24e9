package com.lantania.extensions

import android.content.Context
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit
import resources.R

/**
 * Uses a 365-day year with no leap days, which is 31,536,000,000 ms.
 */
const val YEAR_IN_MILLIS = 365L * 24 * 60 * 60 * 1000

/**
 * A non-null pattern takes priority, and style is then ignored.
 */
fun OffsetDateTime.toDateFormat(
    style: FormatStyle = FormatStyle.MEDIUM,
    pattern: String? = null
): String =
    pattern?.let {
        DateTimeFormatterBuilder().apply {
            appendPattern(it)
        }.toFormatter().format(this)
    } ?: DateTimeFormatterBuilder().run {
        appendLocalized(style, null)
        toFormatter()
            .withChronology(IsoChronology.INSTANCE)
            .format(this@toDateFormat)
    }

/**
 * until caps the largest unit shown. With the default, a 10-day gap gives 1 plus the week
 * abbreviation, but with until set to one day it gives the formatted date.
 */
fun OffsetDateTime.toRelativeTimeSpan(
    context: Context, until: Long = YEAR_IN_MILLIS
): String {
    val diff = until(OffsetDateTime.now(), ChronoUnit.MILLIS)
    // A negative diff fails every threshold and shows the just-now text.
    return when {
        diff >= YEAR_IN_MILLIS -> if (until >= YEAR_IN_MILLIS) {
            "${diff / YEAR_IN_MILLIS}${context.getString(R.string.abbr_year)}"
        } else {
            toDateFormat()
        }
        // These Int products fit without overflow: a week is 604,800,000 ms.
        diff >= 7 * 24 * 60 * 60 * 1000 -> if (until >= 7 * 24 * 60 * 60 * 1000) {
            "${diff / (7 * 24 * 60 * 60 * 1000)}${context.getString(R.string.abbr_week)}"
        } else {
            toDateFormat()
        }
        diff >= 24 * 60 * 60 * 1000 -> if (until >= 24 * 60 * 60 * 1000) {
            "${diff / (24 * 60 * 60 * 1000)}${context.getString(R.string.abbr_day)}"
        } else {
            toDateFormat()
        }
        diff >= 60 * 60 * 1000 -> if (until >= 60 * 60 * 1000) {
            "${diff / (60 * 60 * 1000)}${context.getString(R.string.abbr_hour)}"
        } else {
            toDateFormat()
        }
        diff >= 60 * 1000 -> "${diff / (60 * 1000)}${context.getString(R.string.abbr_minute)}"
        else -> context.getString(R.string.just_now)
    }
}
