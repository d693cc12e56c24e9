/*
 * Turns q_2 values into display text: dates, elapsed-time abbreviations, sale countdowns, short
 * remaining-time labels and free pass expiry notes. Each relative function measures the gap
 * between the value and q_2.g0() in a single unit. It then picks the largest threshold reached and
 * falls back to toDateFormat when no count should be shown.
 */
package com.lantania.extensions

import android.content.Context
import android.content.res.Resources
import android.text.format.DateUtils
import java.util.concurrent.TimeUnit
import m00.DateFormatter
import m00.DateFormatterBuilder
import m00.DateStyle
import m00.LocalizedStylePrinter
import app.sort.DateUnit
import org.threeten.bp.q_2
import app.resources18.StringIds
import app.resources18.StringResources

/**
 * This is 365 days in milliseconds, with no leap days counted.
 */
const val YEAR_IN_MILLIS = 31_536_000_000L

/**
 * Without a pattern, a localized printer for style is used in ISO chronology. A pattern overrides
 * style entirely.
 */
fun q_2.toDateFormat(style: DateStyle = DateStyle.MEDIUM, pattern: String? = null): String {
    val formatter =
        if (pattern == null) {
            DateFormatterBuilder()
                .apply { appendPrinter(LocalizedStylePrinter(style, 0)) }
                .toFormatter()
                .withIsoChronology()
        } else {
            DateFormatter.ofPattern(pattern)
        }
    return formatter.format(this)
}

fun q_2.toRelativeTimeSpan(context: Context, until: Long = YEAR_IN_MILLIS): String {
    // The gap is measured in milliseconds from this value to q_2.g0(). The until parameter caps
    // the largest unit shown as a count: with until = DAY_IN_MILLIS, a 3-day gap gives 3 plus
    // abbr_day, while a 2-week gap falls back to toDateFormat().
    val passed = this.until(q_2.g0(), DateUnit.MILLIS)
    return when {
        passed >= YEAR_IN_MILLIS -> {
            if (until >= YEAR_IN_MILLIS) {
                val years = passed / YEAR_IN_MILLIS
                "$years${context.getString(StringResources.abbr_year)}"
            } else {
                toDateFormat()
            }
        }
        passed >= DateUtils.WEEK_IN_MILLIS -> {
            if (until >= DateUtils.WEEK_IN_MILLIS) {
                val weeks = passed / DateUtils.WEEK_IN_MILLIS
                "$weeks${context.getString(StringResources.abbr_week)}"
            } else {
                toDateFormat()
            }
        }
        passed >= DateUtils.DAY_IN_MILLIS -> {
            if (until >= DateUtils.DAY_IN_MILLIS) {
                val days = passed / DateUtils.DAY_IN_MILLIS
                "$days${context.getString(StringResources.abbr_day)}"
            } else {
                toDateFormat()
            }
        }
        passed >= DateUtils.HOUR_IN_MILLIS -> {
            if (until >= DateUtils.HOUR_IN_MILLIS) {
                val hours = passed / DateUtils.HOUR_IN_MILLIS
                "$hours${context.getString(StringResources.abbr_hour)}"
            } else {
                toDateFormat()
            }
        }
        // Minutes ignore until. Any gap under one minute, including a negative gap, gives
        // just_now.
        passed >= DateUtils.MINUTE_IN_MILLIS -> {
            val minutes = passed / DateUtils.MINUTE_IN_MILLIS
            "$minutes${context.getString(StringResources.abbr_minute)}"
        }
        else -> context.getString(StringResources.just_now)
    }
}

@Suppress("MagicNumber")
fun q_2.toSaleRemainString(context: Context): String {
    // The gap is measured in seconds from q_2.g0() to this value, and hours is the remainder after
    // whole days. For example, 90000 s gives days = 1 and hours = 1.
    val diff = q_2.g0().until(this, DateUnit.SECONDS)
    val days = TimeUnit.SECONDS.toDays(diff).toInt()
    val hours = (TimeUnit.SECONDS.toHours(diff) - (days * 24)).toInt()
    val resources = context.resources
    // Under a day, 0 hours is shown as 1. Up to 7 days shows a day count, and beyond that
    // sale_dates_2 shows the date as MMM dd.
    return if (days == 0) {
        resources.getString(
            StringResources.sale_dates_1,
            resources.getQuantityString(
                StringIds.hour,
                if (hours == 0) 1 else hours,
                if (hours == 0) 1 else hours
            )
        )
    } else if (days <= 7) {
        resources.getString(
            StringResources.sale_dates_1,
            resources.getQuantityString(StringIds.day, days, days)
        )
    } else {
        resources.getString(
            StringResources.sale_dates_2,
            DateFormatter.ofPattern("MMM dd").format(this)
        )
    }
}

@Suppress("MagicNumber")
fun q_2.toShortRemainString(resources: Resources, floorText: String? = null): String {
    // A gap of a week or more shows the MMM dd date. Otherwise a 26-hour gap gives the short day
    // plural for 1, and a 90-minute gap gives the hour plural for 1.
    val diff = q_2.g0().until(this, DateUnit.MILLIS)
    if (diff >= DateUtils.WEEK_IN_MILLIS) return toDateFormat(pattern = "MMM dd")

    return when {
        diff >= DateUtils.DAY_IN_MILLIS -> resources.getQuantityString(
            StringIds.common_period_day_short,
            (diff / DateUtils.DAY_IN_MILLIS).toInt(),
            (diff / DateUtils.DAY_IN_MILLIS).toInt()
        )
        diff >= DateUtils.HOUR_IN_MILLIS -> resources.getQuantityString(
            StringIds.common_period_hour_short,
            (diff / DateUtils.HOUR_IN_MILLIS).toInt(),
            (diff / DateUtils.HOUR_IN_MILLIS).toInt()
        )
        // A gap under a minute uses floorText when it is given, and the one-minute text otherwise.
        diff >= DateUtils.MINUTE_IN_MILLIS -> resources.getString(
            StringResources.common_period_minute_short,
            "${diff / DateUtils.MINUTE_IN_MILLIS}"
        )
        else -> floorText
            ?: resources.getString(StringResources.common_period_minute_short, "1")
    }
}

@Suppress("MagicNumber")
fun buildFreePassRemainString(
    resources: Resources,
    totalTicketCnt: Int,
    expireTicketCnt: Int,
    expireTicketDate: q_2?
): String =
    StringBuilder().run {
        // Without expiring tickets and a date the result is an empty string. The count prefix
        // appears only when some tickets do not expire: for example, 5 total and 2 expiring gives
        // the 2-ticket text, a space, then the expiry phrase.
        if (expireTicketCnt > 0 && expireTicketDate != null) {
            if (totalTicketCnt != expireTicketCnt) {
                append(
                    resources.getQuantityString(
                        StringIds.common_free_ticket_amount,
                        expireTicketCnt,
                        expireTicketCnt
                    )
                ).append(" ")
            }
            append(resources.getString(
                StringResources.common_time_expires_in,
                expireTicketDate.toShortRemainString(resources)
            ))
        }
        toString()
    }
