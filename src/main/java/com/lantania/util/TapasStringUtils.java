/*
 * Turns counts, durations, dates and HTML into display strings and styled Spannables for the UI.
 * Several methods split a duration into day, hour, minute and second parts the same way: each part
 * is the total in that unit minus the next larger unit converted down, so 90061 seconds gives 1,
 * 1, 1, 1. The timer methods build the text first and then pass character ranges to the private
 * span helpers. Those helpers each add a bold font span and an absolute size span whose size comes
 * from a dimension resource. Plural and formatted strings come from the app's resources through
 * the supplied Context.
 */
package com.lantania.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;

import com.lantania.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import spans.CustomTypefaceSpan;

public class TapasStringUtils {

    /**
     * Unit suffixes that getAbbreviatedTimeSpan appends to the whole number of elapsed units, as
     * in "3d".
     */
    private static final String ABBR_DAY = "d";
    private static final String ABBR_HOUR = "h";
    private static final String ABBR_MINUTE = "m";
    private static final String ABBR_WEEK = "w";
    private static final String ABBR_YEAR = "y";

    /**
     * True only when the default locale's country code is exactly "KR"; the language part is not
     * checked.
     */
    public static boolean isKorean() {
        return Locale.getDefault().getCountry().equals("KR");
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty input is rejected before matching, and the platform pattern must match the
        // whole sequence, not just a substring.
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    public static String getTipperCoinAmountText(int amount) {
        // At one million or more the value is scaled to millions with up to two decimals and an m
        // suffix: 1,234,567 gives "1.23m".
        if (amount >= 1000000) {
            return new DecimalFormat("###,###.##m").format(amount / 1000000f);
        } else if (amount >= 10_0000) {
            int round = Math.round(amount / 1000f);
            return new DecimalFormat("###,###k").format(round);
        } else {
            // Below 100,000 the full number is shown with the locale's grouping, such as "99,999"
            // in an English locale.
            return String.format(Locale.getDefault(), "%,d", amount);
        }
    }

    /**
     * Only the first character gets the absolute text size in pixels. The text must be non-empty,
     * because the span range 0 to 1 is otherwise out of bounds.
     */
    public static Spannable getOpSpannableText(String text, int textSize) {
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(textSize), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannable;
    }

    /**
     * Formats a second count as a clock. Days appear only when nonzero and hours only when
     * positive, so 90061 gives "1:01:01:01", 3661 gives "01:01:01" and 61 gives "01:01". Days are
     * not zero-padded; the other parts are.
     */
    public static String getElapsedTimeText(long seconds) {
        int day = (int) TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (day * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60);
        long second = TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) * 60);

        boolean isDay = day > 0;
        boolean isHour = hours > 0;

        if (isDay) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d:%02d", day, hours, minutes, second);
        } else if (isHour) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, second);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, second);
        }
    }

    /**
     * Picks a single unit for a sale countdown, and the plural resource chooses its wording from
     * the same number it formats.
     */
    public static String getSaleRemainingTime(Context context, long seconds) {
        int day = (int) TimeUnit.SECONDS.toDays(seconds);
        int hours = (int) (TimeUnit.SECONDS.toHours(seconds) - (day * 24));
        int minutes = (int) (TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60));

        // More than a full day shows whole days, truncated: 90,000 seconds is 1 day.
        if (seconds > 86_400) {
            return context.getResources().getQuantityString(R.plurals.text_sale_remaining_days, day, day);
        } else if (seconds > 3_600) {
            // The hour count is only the remainder after whole days, so a zero result is shown as
            // 1 instead; 7,200 seconds shows 2.
            return context.getResources().getQuantityString(R.plurals.text_sale_remaining_hours, (hours != 0 ? hours : 1), hours != 0 ? hours : 1);
        } else {
            // Under an hour, anything short of a full minute still reads as 1 minute, so 59
            // seconds never shows as zero.
            if (minutes > 0) {
                return context.getResources().getQuantityString(R.plurals.text_sale_remaining_mins, minutes, minutes);
            } else {
                return context.getResources().getQuantityString(R.plurals.text_sale_remaining_mins, 1, 1);
            }
        }
    }

    /**
     * Builds the notice for a scheduled episode date, with the time part set in the bold font.
     */
    public static SpannableString getRemainingScheduledTime(Context context, Date scheduledDate) {
        // Seconds from now until the scheduled date; a past date gives a negative value.
        long diff = (scheduledDate.getTime() - System.currentTimeMillis()) / 1000;

        int day = (int) TimeUnit.SECONDS.toDays(diff);
        int hours = (int) (TimeUnit.SECONDS.toHours(diff) - (day * 24));
        int minutes = (int) (TimeUnit.SECONDS.toMinutes(diff) - (TimeUnit.SECONDS.toHours(diff) * 60));

        SpannableString ss;
        // More than seven whole days away shows a calendar date; one to seven days still shows a
        // countdown.
        if (day > 7) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
            // Both years are formatted with the same pattern, so the comparison uses the default
            // time zone. The year is added only when the two dates fall in different years.
            int currentYear = Integer.valueOf(sdf.format(new Date(System.currentTimeMillis())));
            int givenYear = Integer.valueOf(sdf.format(scheduledDate));

            // Month names use the US locale whatever the device locale is, e.g. "Mar 05".
            sdf = new SimpleDateFormat(currentYear == givenYear ? "MMM dd" : "MMM dd, yyyy", Locale.US);
            String remaining = context.getString(R.string.text_fragment_read_next_scheduled_date, sdf.format(scheduledDate));

            ss = new SpannableString(remaining);
            // The bold span starts 8 characters after the last "episode" in the resource text,
            // that is, after the word and one space, and runs to the end. This depends on the
            // string resource containing that word.
            ss.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.quicksand_bold), Typeface.NORMAL), remaining.lastIndexOf("episode") + 8, remaining.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String time;
            // Same unit choice as getSaleRemainingTime, except that under an hour the minute count
            // is passed as is, so it can be zero.
            if (diff > 86_400) {
                time = context.getResources().getQuantityString(R.plurals.text_remaining_scheduled_days, day, day);
            } else if (diff > 3_600) {
                time = context.getResources().getQuantityString(R.plurals.text_remaining_scheduled_hours, (hours != 0 ? hours : 1), hours != 0 ? hours : 1);
            } else {
                time = context.getResources().getQuantityString(R.plurals.text_remaining_scheduled_mins, minutes, minutes);
            }
            String remaining = context.getString(R.string.text_fragment_read_next_scheduled_date_in, time);

            ss = new SpannableString(remaining);
            // The bold span begins three characters after the last "in" in the final text,
            // skipping the word and a space.
            ss.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.quicksand_bold), Typeface.NORMAL), remaining.lastIndexOf("in") + 3, remaining.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    /**
     * Concatenates only the nonzero parts with no separators: 3725 gives "1h2m5s" and 86400 gives
     * "1d". Zero input yields an empty Spannable with no spans.
     */
    public static Spannable getTimerIntervalText(long seconds) {
        String text = "";
        int day = (int) TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (day * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60);
        long second = TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) * 60);

        boolean isDay = day != 0;
        boolean isHour = hours > 0;
        boolean isMin = minutes > 0;
        boolean isSecond = second > 0;

        if (isDay) {
            text += String.format(Locale.getDefault(), "%dd", day);
        }

        if (isHour) {
            text += String.format(Locale.getDefault(), "%dh", hours);
        }

        if (isMin) {
            text += String.format(Locale.getDefault(), "%dm", minutes);
        }

        if (isSecond) {
            text += String.format(Locale.getDefault(), "%ds", second);
        }


        Spannable spannable = new SpannableString(text);

        return spannable;
    }

    /**
     * Both overloads take the difference as a count of seconds, because the shared method splits
     * it with TimeUnit.SECONDS.
     */
    public static Spannable getTimerTimeShortText(Context context, long startTime, long endTime, boolean isActive) {
        return getTimerTimeText(context, endTime - startTime, isActive, true);
    }

    public static Spannable getTimerTimeText(Context context, long startTime, long endTime, boolean isActive) {
        return getTimerTimeText(context, endTime - startTime, isActive, false);
    }

    /**
     * Shows the largest nonzero unit and every unit below it, with seconds always padded to two
     * digits: 90061 gives "1D 1H 1M 01S", or "1D 1H" when short. The short form only trims the day
     * and hour cases; the minute and second cases ignore isShort.
     */
    public static Spannable getTimerTimeText(Context context, long resTime, boolean isActive, boolean isShort) {
        int day = (int) TimeUnit.SECONDS.toDays(resTime);
        long hours = TimeUnit.SECONDS.toHours(resTime) - (day * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(resTime) - (TimeUnit.SECONDS.toHours(resTime) * 60);
        long second = TimeUnit.SECONDS.toSeconds(resTime) - (TimeUnit.SECONDS.toMinutes(resTime) * 60);

        boolean isDay = day != 0;
        boolean isHour = hours != 0;
        boolean isMin = minutes != 0;

        SpannableString ss;
        if (isDay) {
            String text;
            if (isShort) {
                text = String.format(Locale.getDefault(), "%dD %dH", day, hours);
            } else {
                text = String.format(Locale.getDefault(), "%dD %dH %dM %sS", day, hours, minutes, getSecondsText(second));
            }
            ss = new SpannableString(text);

            // When active, the whole text first gets the number style, and then each unit letter
            // gets the unit style. indexOf finds the right letter because each letter appears only
            // once in the text.
            if (isActive) {
                setTimeNumberSpannable(context, ss, 0, text.length());
                setTimeUnitSpannable(context, ss, text.indexOf("D"), text.indexOf("D") + 1);
                setTimeUnitSpannable(context, ss, text.indexOf("H"), text.indexOf("H") + 1);
                if (!isShort) {
                    setTimeUnitSpannable(context, ss, text.indexOf("M"), text.indexOf("M") + 1);
                    setTimeUnitSpannable(context, ss, text.indexOf("S"), text.indexOf("S") + 1);
                }
            }
        } else if (isHour) {
            String text;
            if (isShort) {
                text = String.format(Locale.getDefault(), "%dH %dM", hours, minutes);
            } else {
                text = String.format(Locale.getDefault(), "%dH %dM %sS", hours, minutes, getSecondsText(second));
            }
            ss = new SpannableString(text);

            if (isActive) {
                setTimeNumberSpannable(context, ss, 0, text.length());
                setTimeUnitSpannable(context, ss, text.indexOf("H"), text.indexOf("H") + 1);
                setTimeUnitSpannable(context, ss, text.indexOf("M"), text.indexOf("M") + 1);
                if (!isShort) {
                    setTimeUnitSpannable(context, ss, text.indexOf("S"), text.indexOf("S") + 1);
                }
            }
        } else if (isMin) {
            String text = String.format(Locale.getDefault(), "%dM %sS", minutes, getSecondsText(second));
            ss = new SpannableString(text);

            if (isActive) {
                setTimeNumberSpannable(context, ss, 0, text.length());
                setTimeUnitSpannable(context, ss, text.indexOf("M"), text.indexOf("M") + 1);
                setTimeUnitSpannable(context, ss, text.indexOf("S"), text.indexOf("S") + 1);
            }
        } else {
            // Zero seconds still produces "00S".
            String text = String.format(Locale.getDefault(), "%sS", getSecondsText(second));
            ss = new SpannableString(text);

            if (isActive) {
                setTimeNumberSpannable(context, ss, 0, text.length());
                setTimeUnitSpannable(context, ss, text.indexOf("S"), text.indexOf("S") + 1);
            }
        }

        return ss;
    }

    /**
     * Pads single-digit seconds with a leading zero: 5 gives "05", while 42 stays "42".
     */
    private static String getSecondsText(long second) {
        return second < 10 ? "0" + second : String.valueOf(second);
    }

    private static void setIntervalTimeNumberSpannable(Context context, Spannable spannable, int start, int end) {
        setTimeNumberSpannable(context, spannable, start, end, context.getResources().getDimensionPixelSize(R.dimen.font_size_timer_interval_number));
    }

    private static void setIntervalTimeUnitSpannable(Context context, Spannable spannable, int start, int end) {
        setTimeUnitSpannable(context, spannable, start, end, context.getResources().getDimensionPixelSize(R.dimen.font_size_timer_interval_unit));
    }

    private static void setTimeNumberSpannable(Context context, Spannable spannable, int start, int end) {
        setTimeNumberSpannable(context, spannable, start, end, context.getResources().getDimensionPixelSize(R.dimen.font_size_timer_number));
    }

    private static void setTimeUnitSpannable(Context context, Spannable spannable, int start, int end) {
        setTimeUnitSpannable(context, spannable, start, end, context.getResources().getDimensionPixelSize(R.dimen.font_size_timer_unit));
    }

    /**
     * Adds the bold font and a pixel size over the range. Number and unit styling differ only in
     * the dimension resource their callers pass.
     */
    private static void setTimeNumberSpannable(Context context, Spannable spannable, int start, int end, int size) {
        spannable.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.quicksand_bold), Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private static void setTimeUnitSpannable(Context context, Spannable spannable, int start, int end, int size) {
        spannable.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.quicksand_bold), Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Scales to millions or thousands with exactly one decimal digit: 1,500,000 gives "1.5m",
     * 2,500 gives "2.5k" and 1,000 gives "1.0k". Below 1,000 the plain number is returned.
     */
    public static String getAbbreviatedNumber(int number) {
        if (number >= 1000000) {
            return new DecimalFormat("###,###.0m").format(number / 1000000f);
        } else if (number >= 1000) {
            return new DecimalFormat("###,###.0k").format(number / 1000f);
        }

        return String.valueOf(number);
    }

    /**
     * Shows the time since timeMillis in the largest whole unit, truncated, with a one-letter
     * suffix: ten days gives "1w".
     */
    public static String getAbbreviatedTimeSpan(long timeMillis) {
        // Clamping at zero means a future timestamp counts as no time passed, so it reads "Just
        // now".
        long elapsed = Math.max(System.currentTimeMillis() - timeMillis, 0);
        if (elapsed >= DateUtils.YEAR_IN_MILLIS) {
            return (elapsed / DateUtils.YEAR_IN_MILLIS) + ABBR_YEAR;
        } else if (elapsed >= DateUtils.WEEK_IN_MILLIS) {
            return (elapsed / DateUtils.WEEK_IN_MILLIS) + ABBR_WEEK;
        } else if (elapsed >= DateUtils.DAY_IN_MILLIS) {
            return (elapsed / DateUtils.DAY_IN_MILLIS) + ABBR_DAY;
        } else if (elapsed >= DateUtils.HOUR_IN_MILLIS) {
            return (elapsed / DateUtils.HOUR_IN_MILLIS) + ABBR_HOUR;
        } else if (elapsed >= DateUtils.MINUTE_IN_MILLIS) {
            return (elapsed / DateUtils.MINUTE_IN_MILLIS) + ABBR_MINUTE;
        } else {
            return "Just now";
        }
    }

    /**
     * Sets only the first slash, as in "3/10", in the regular font. Text without a slash is
     * returned with no spans.
     */
    public static Spannable getSnackNumText(Context context, String snackNum) {
        SpannableString spannably = new SpannableString(snackNum);

        if (snackNum.contains("/")) {
            int i = snackNum.indexOf("/");
            spannably.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.quicksand_regular), Typeface.NORMAL), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannably;
    }

    /**
     * Bolds the first and last characters, such as the marks around a quote. The string must be
     * non-empty, and a one-character string gets both spans on the same character.
     */
    public static Spannable getQuoteText(Context context, String quote) {
        SpannableString quoteMessage = new SpannableString(quote);

        quoteMessage.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.quicksand_bold), Typeface.NORMAL), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        quoteMessage.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.quicksand_bold), Typeface.NORMAL), quote.length() - 1, quote.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return quoteMessage;
    }

    /**
     * Parses the HTML and runs Linkify over the result for the given link types, while keeping the
     * links that came from anchor tags.
     */
    public static Spannable getLinkifyHtml(String html, int type) {
        Spanned text;
        // On API 24 and up, FROM_HTML_MODE_LEGACY gives the same parsing as the older
        // single-argument fromHtml, which is deprecated there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(html);
        }
        // The anchor spans are collected before linking because Linkify.addLinks removes existing
        // URLSpans from the buffer it works on.
        URLSpan[] currentSpans = text.getSpans(0, text.length(), URLSpan.class);

        SpannableString buffer = new SpannableString(text);
        Linkify.addLinks(buffer, type);

        // Each saved span is put back at its original range. The positions still fit because the
        // buffer holds the same characters as the parsed text.
        for (URLSpan span : currentSpans) {
            int end = text.getSpanEnd(span);
            int start = text.getSpanStart(span);
            buffer.setSpan(span, start, end, 0);
        }

        return buffer;
    }
}
