package app.format

import android.content.Context
import com.lantania.extensions.toRelativeTimeSpan
import org.threeten.bp.OffsetDateTime

/**
 * Builds the texts of the inbox activity rows: holds the context that their strings come from and
 * formats the activity dates.
 */
class SeriesDataHolder(@JvmField val context: Context) {

    /**
     * The date as a relative time span ("3d"), with the leading space that separates it from the
     * message it follows; empty when there is no date.
     */
    fun formatDate(date: OffsetDateTime?): CharSequence =
        date?.let { " " + it.toRelativeTimeSpan(context) } ?: ""
}
