/*
 * Formats an OffsetDateTime into text when date is assigned. The style comes from the attributes
 * read in init. A set datePattern overrides dateType. A set dateFormatRes wraps the result in a
 * format string. Changing dateType or datePattern does not redraw until date is assigned again.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import org.threeten.bp.format.FormatStyle as DateStyle
import app.widget.R
import com.lantania.extensions.toDateFormat
import com.lantania.extensions.toRelativeTimeSpan
import org.threeten.bp.OffsetDateTime

class DateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    var dateType: DateFormatType = DateFormatType.MEDIUM_DATE
    private val spanMillis: Long
    private val dateFormatRes: Int
    var datePattern: String? = null

    var date: OffsetDateTime? = null
        set(value) {
            // A null date yields empty text, which a set dateFormatRes still wraps.
            var dateText = if (null == value) {
                ""
            } else if (null != datePattern) {
                value.toDateFormat(pattern = datePattern!!)
            } else {
                when (dateType) {
                    DateFormatType.MEDIUM_DATE -> value.toDateFormat()
                    DateFormatType.SHORT_DATE -> value.toDateFormat(style = DateStyle.SHORT)
                    DateFormatType.LONG_DATE -> value.toDateFormat(style = DateStyle.LONG)
                    // spanMillis is passed as the span limit for relative text.
                    DateFormatType.TIME_SPAN -> value.toRelativeTimeSpan(context, spanMillis)
                    // This uses a 24-hour clock, with month and day not zero-padded.
                    DateFormatType.EXPIRY_DATE -> value.toDateFormat(pattern = "M/d/yyyy HH:mm")
                    DateFormatType.RELEASE_DATE -> context.getString(R.string.format_release_date,
                        value.toDateFormat()
                    )
                }
            }
            // The format resource takes the built text as its argument, so a one-argument string
            // such as "Updated %s" surrounds it.
            if (dateFormatRes != 0) dateText = context.getString(dateFormatRes, dateText)
            text = dateText
            field = value
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateTextView)
        // The attribute value indexes DateFormatType.entries, so the default set above is always
        // replaced. A missing attribute reads as 0.
        dateType = DateFormatType.entries[typedArray.getInteger(R.styleable.DateTextView_dateType, 0)]

        spanMillis = when (TimeSpanUnit.entries[typedArray.getInteger(R.styleable.DateTextView_spanUntil, 0)]) {
            // YEAR is 365 days, or 365 × 86,400,000 ms. WEEK is 7 × 86,400,000 ms.
            TimeSpanUnit.YEAR -> 31536000000L
            TimeSpanUnit.WEEK -> 604800000L
            TimeSpanUnit.DAY -> 86400000L
            TimeSpanUnit.HOUR -> 3600000L
        }

        // 0 means no wrapping format, which the date setter checks.
        dateFormatRes = typedArray.getResourceId(R.styleable.DateTextView_dateFormatRes, 0)
        typedArray.recycle()
    }
}
