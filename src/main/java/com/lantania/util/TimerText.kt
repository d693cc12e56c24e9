/*
 * Turns a duration in whole seconds into localized text built from Android string and plural
 * resources, or into a colon-separated clock string. Each method splits the total into day, hour,
 * minute and second parts, taking each part as its total count minus the whole count of the next
 * larger unit. It then picks a single branch, largest non-zero unit first, so smaller units are
 * dropped once a larger one is present. formatted wraps timeOnly's output in a format string
 * resource, and toElapsedTime is the only method that needs no Context.
 */
package com.lantania.util

import android.content.Context
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimerText {

    /**
     * Returns only the largest non-zero unit among days, hours and minutes, using the short-form
     * resources. For example, 90 061 s has 1 day, so only the day text is produced; 3 599 s has 0
     * days and 0 hours, so it gives 59 minutes. Anything under a minute, including zero, reads as
     * 1 minute because of coerceAtLeast(1).
     */
    fun abbrTimeOnly(context: Context, timeSecond: Int): String {
        val tmpDay = TimeUnit.SECONDS.toDays(timeSecond.toLong())
        // Hours within the current day are total hours minus full days × 24; 90 000 s is 25 hours
        // and 1 day, so this gives 1.
        val tmpHour = TimeUnit.SECONDS.toHours(timeSecond.toLong()) - (tmpDay * 24)
        // Minutes within the current hour are total minutes minus total hours × 60; 3 700 s gives
        // 61 − 60 = 1.
        val tmpMin =
            TimeUnit.SECONDS.toMinutes(timeSecond.toLong()) - (TimeUnit.SECONDS.toHours(timeSecond.toLong()) * 60)
        return when {
            tmpDay.toInt() != 0 -> {
                // days remaining, nothing else matters
                context.resources.getQuantityString(
                    R.plurals.common_period_day_short,
                    tmpDay.toInt(),
                    tmpDay.toString()
                )
            }
            tmpHour.toInt() != 0 -> {
                // hrs remaining, nothing else matters
                context.resources.getQuantityString(
                    R.plurals.common_period_hour_short,
                    tmpHour.toInt(),
                    tmpHour.toString()
                )
            }
            else -> {
                // min's remaining, nothing else matters
                context.resources.getString(
                    R.string.common_period_minute_short,
                    tmpMin.toInt().coerceAtLeast(1).toString()
                )
            }
        }
    }

    /**
     * Picks the unit the same way as abbrTimeOnly, but uses the long day and hour plurals and
     * passes the count as an Int argument. Below one hour it always reports 1 hour instead of
     * minutes, so anything from 0 to 3 599 s reads as one hour.
     */
    fun dateOnly(context: Context, timeSecond: Int): String {
        val tmpDay = TimeUnit.SECONDS.toDays(timeSecond.toLong()).toInt()
        val tmpHour = TimeUnit.SECONDS.toHours(timeSecond.toLong()).toInt() - (tmpDay * 24)

        return when {
            tmpDay != 0 -> {
                // days remaining, nothing else matters
                context.resources.getQuantityString(R.plurals.day, tmpDay, tmpDay)
            }

            tmpHour != 0 -> {
                // hrs remaining, nothing else matters
                context.resources.getQuantityString(R.plurals.hour, tmpHour, tmpHour)
            }

            else -> {
                // min's remaining, nothing else matters
                context.resources.getQuantityString(R.plurals.hour, 1, 1)
            }
        }
    }

    /**
     * Inserts timeOnly's text as the only format argument of formatResId. shorten is passed
     * straight through, so when it is true the second unit is dropped.
     */
    fun formatted(
        context: Context,
        timeSecond: Int,
        formatResId: Int = R.string.format_time_to_go,
        shorten: Boolean = false
    ): String = context.getString(formatResId, timeOnly(context, timeSecond, shorten))

    /**
     * Chooses the unit like dateOnly but uses the "left" plural resources; any duration under an
     * hour is reported as 1 hour left.
     */
    fun shorten(context: Context, timeSecond: Int): String {
        val tmpDay = TimeUnit.SECONDS.toDays(timeSecond.toLong()).toInt()
        val tmpHour = TimeUnit.SECONDS.toHours(timeSecond.toLong()).toInt() - (tmpDay * 24)

        return when {
            tmpDay != 0 -> {
                // days remaining, nothing else matters
                context.resources.getQuantityString(R.plurals.day_left, tmpDay, tmpDay)
            }

            tmpHour != 0 -> {
                // hrs remaining, nothing else matters
                context.resources.getQuantityString(R.plurals.hour_left, tmpHour, tmpHour)
            }

            else -> {
                // min's remaining, nothing else matters
                context.resources.getQuantityString(R.plurals.hour_left, 1, 1)
            }
        }
    }

    /**
     * Returns the largest non-zero unit, plus the next smaller unit when shorten is false and that
     * unit is non-zero. Each pair branch must be tested before the single-unit branch of the same
     * size. Example: 93 784 s is 1 day 2 h 3 min 4 s, which gives day and hour text, or day text
     * alone when shorten is true. 3 600 s has 0 minutes, so it skips the pair branch and takes the
     * hour-only branch.
     */
    fun timeOnly(context: Context, timeSecond: Int, shorten: Boolean): String {
        val tmpDay = TimeUnit.SECONDS.toDays(timeSecond.toLong()).toInt()
        val tmpHour = TimeUnit.SECONDS.toHours(timeSecond.toLong()).toInt() - (tmpDay * 24)
        val tmpMin =
            TimeUnit.SECONDS.toMinutes(timeSecond.toLong()) - (TimeUnit.SECONDS.toHours(timeSecond.toLong()) * 60)
        // Seconds within the current minute; toSeconds on SECONDS returns its input unchanged, so
        // 125 s gives 125 − 2 × 60 = 5.
        val tmpSec =
            TimeUnit.SECONDS.toSeconds(timeSecond.toLong()) - (TimeUnit.SECONDS.toMinutes(timeSecond.toLong()) * 60)

        return when {
            // Only the next unit is considered, so 1 day 0 h 30 min falls through to the day-only
            // branch and the minutes are lost.
            tmpDay != 0 && tmpHour != 0 && !shorten -> {
                // days & hrs remaining, nothing else matters
                "${context.resources.getQuantityString(R.plurals.day, tmpDay, tmpDay)} ${
                    context.resources.getQuantityString(
                        R.plurals.hour,
                        tmpHour,
                        tmpHour
                    )
                }"
            }
            tmpDay != 0 -> {
                // days remaining, nothing else matters
                context.resources.getQuantityString(R.plurals.day, tmpDay, tmpDay)
            }
            tmpHour != 0 && tmpMin != 0L && !shorten -> {
                // hrs & min's remaining, nothing else matters
                "${
                    context.resources.getQuantityString(
                        R.plurals.hour,
                        tmpHour,
                        tmpHour
                    )
                } ${
                    context.resources.getQuantityString(
                        R.plurals.minute,
                        tmpMin.toInt(),
                        tmpMin.toInt()
                    )
                }"
            }
            tmpHour != 0 -> {
                // hrs remaining, nothing else matters
                context.resources.getQuantityString(R.plurals.hour, tmpHour, tmpHour)
            }

            // The seconds are added even when they are zero: 120 s gives minute text followed by a
            // zero-seconds plural.
            tmpMin != 0L && !shorten -> {
                // min's & sec's remaining
                "${
                    context.resources.getQuantityString(R.plurals.minute, tmpMin.toInt(), tmpMin.toInt())
                } ${context.resources.getQuantityString(R.plurals.second, tmpSec.toInt(), tmpSec.toInt())}"
            }
            // If minutes are also zero, the else branch reports seconds alone, and a zero duration
            // gives a zero-seconds plural.
            tmpMin != 0L -> {
                // min's remaining, nothing else matters
                context.resources.getQuantityString(R.plurals.minute, tmpMin.toInt(), tmpMin.toInt())
            }
            else -> {
                // sec's remaining, nothing else matters
                context.resources.getQuantityString(R.plurals.second, tmpSec.toInt(), tmpSec.toInt())
            }
        }
    }

    /**
     * Builds a clock string whose length depends on the largest positive unit; minUnit DAYS or
     * HOURS forces at least that many fields, and null or any other unit adds no minimum.
     * Examples: 3 725 s → "01:02:05", 125 s → "02:05", 125 s with HOURS → "00:02:05", 90 061 s →
     * "1:01:01:01". Days are not zero-padded.
     */
    fun toElapsedTime(timeSecond: Long, delimiter: String = ":", minUnit: TimeUnit? = null): String {
        val tmpDay = TimeUnit.SECONDS.toDays(timeSecond).toInt()
        val tmpHour = TimeUnit.SECONDS.toHours(timeSecond) - (tmpDay * 24)
        val tmpMin = TimeUnit.SECONDS.toMinutes(timeSecond) - (TimeUnit.SECONDS.toHours(timeSecond) * 60)
        val tmpSec = TimeUnit.SECONDS.toSeconds(timeSecond) - (TimeUnit.SECONDS.toMinutes(timeSecond) * 60)

        // These flags use > 0, so only a positive day or hour count selects a longer layout on its
        // own.
        val hasDays = tmpDay > 0
        val hasHours = tmpHour > 0

        return when {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            minUnit == TimeUnit.DAYS || hasDays -> {
                "%d${delimiter}%02d${delimiter}%02d${delimiter}%02d".format(
                    Locale.US,
                    tmpDay,
                    tmpHour,
                    tmpMin,
                    tmpSec
                )
            }

            minUnit == TimeUnit.HOURS || hasHours -> {
                "%02d${delimiter}%02d${delimiter}%02d".format(
                    Locale.US,
                    tmpHour,
                    tmpMin,
                    tmpSec
                )
            }

            else -> {
                "%02d${delimiter}%02d".format(
                    Locale.US,
                    tmpMin,
                    tmpSec
                )
            }
        }
    }

}
