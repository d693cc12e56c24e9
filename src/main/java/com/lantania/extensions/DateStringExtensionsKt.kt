/*
 * Turns OffsetDateTime values into display text: absolute dates, elapsed-time abbreviations for
 * past moments, countdowns for future ones and a free-ticket expiry line. Spans are measured
 * against the clock at call time, each unit is floored, and past a per-function limit the text
 * falls back to a formatted date.
 */
package com.lantania.extensions

import android.content.Context
import android.content.res.Resources
import android.text.format.DateUtils
import app.resources18.StringIds
import app.resources18.StringResources
import java.util.concurrent.TimeUnit
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit
import resources.R

/**
 * A fixed 365-day year; leap days are ignored.
 */
const val YEAR_IN_MILLIS = 365L * 24 * 60 * 60 * 1000

/**
 * With a pattern, formats by it alone; otherwise appendLocalized with a null time style gives a
 * date-only format in the given style.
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

fun OffsetDateTime.toRelativeTimeSpan(
    context: Context, until: Long = YEAR_IN_MILLIS
): String {
    // This calls OffsetDateTime.until, not the Long parameter; a past time gives a positive diff,
    // and a future one a negative diff that ends in just now.
    val diff = until(OffsetDateTime.now(), ChronoUnit.MILLIS)
    // The first threshold that diff reaches picks the unit, and until is the largest unit still
    // shown as relative: 10 days ago gives 1 plus the week abbreviation, but with until set to one
    // day it gives the medium date.
    return when {
        diff >= YEAR_IN_MILLIS -> if (until >= YEAR_IN_MILLIS) {
            "${diff / YEAR_IN_MILLIS}${context.getString(R.string.abbr_year)}"
        } else {
            toDateFormat()
        }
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
        // Minutes have no cap, so an until below one hour still shows minutes.
        diff >= 60 * 1000 -> "${diff / (60 * 1000)}${context.getString(R.string.abbr_minute)}"
        else -> context.getString(R.string.just_now)
    }
}

// The remaining-time texts below come from FormattingExtensions.kt (the other copy of this file, on
// minified threeten names).
@Suppress("MagicNumber")
fun OffsetDateTime.toSaleRemainString(context: Context): String {
    val diff = OffsetDateTime.now().until(this, ChronoUnit.SECONDS)
    // Days are truncated and hours are the remainder: 30 hours left gives days 1 and hours 6,
    // shown as 1 day.
    val days = TimeUnit.SECONDS.toDays(diff).toInt()
    val hours = (TimeUnit.SECONDS.toHours(diff) - (days * 24)).toInt()
    val resources = context.resources
    return if (days == 0) {
        // Under one day, zero whole hours is shown as 1 hour, never 0.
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
        // Beyond seven days only month and day are shown, in the default locale.
        resources.getString(
            StringResources.sale_dates_2,
            DateTimeFormatter.ofPattern("MMM dd").format(this)
        )
    }
}

@Suppress("MagicNumber")
fun OffsetDateTime.toShortRemainString(resources: Resources, floorText: String? = null): String {
    val diff = OffsetDateTime.now().until(this, ChronoUnit.MILLIS)
    // Goes through the pattern path of toDateFormat, so 8 days left gives a month-day date.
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
        // Anything under a minute, including times already past, falls to floorText, or to 1
        // minute when floorText is null.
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
    expireTicketDate: OffsetDateTime?
): String =
    StringBuilder().run {
        // Empty unless some tickets expire and their date is known; the count is prefixed only
        // when not every ticket expires, so total 5 with 2 expiring gives the count text, then the
        // expiry text.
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
