package com.lantania.extensions

import android.content.Context
import os.j_2
import ps.m_2
import qs.c_2
import resources.R

/**
 * Uses a 365-day year with no leap days, which is 31,536,000,000 ms.
 */
const val YEAR_IN_MILLIS = 365L * 24 * 60 * 60 * 1000

/**
 * A non-null pattern takes priority, and style is then ignored.
 */
fun j_2.toDateFormat(
    style: qs.j_2 = qs.j_2.MEDIUM,
    pattern: String? = null
): String =
    pattern?.let {
        c_2().apply {
            g(it)
        }.p().a(this)
    } ?: c_2().run {
        b(c_2.j_2(style))
        p()
            .e(m_2.e)
            .a(this@toDateFormat)
    }

/**
 * until caps the largest unit shown. With the default, a 10-day gap gives 1 plus the week
 * abbreviation, but with until set to one day it gives the formatted date.
 */
fun j_2.toRelativeTimeSpan(
    context: Context, until: Long = YEAR_IN_MILLIS
): String {
    val diff = c(j_2.r(), ss.b_2.MILLIS)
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
