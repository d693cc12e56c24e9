package app.sort

import androidx.room.r0_2
import app.parcel.SortMenuSheet
import app.parcel.SortSelectListener
import app.resources.R
import app.serialization.marker.KeyValuePair
import callback.Consumer
import clock.Clock
import com.lantania.data.Sort
import digest.DigestUpdater
import java.security.MessageDigest
import org.threeten.bp.DateTimeException
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.d0_2
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery
import time.TimeSource

/*
 * Several small callbacks in one class: [generatorId] picks the temporal query run by [queryFrom],
 * and the companion builds a SortMenuSheet with its arguments.
 */
class TemporalAdapter(@JvmField val generatorId: Int) :
    TemporalQuery<Any?>, DigestUpdater<Any?>, Consumer<Any?>, Clock, TimeSource {

    // Leaves the digest unchanged.
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    // Ignores the value.
    override fun accept(value: Any?) {
    }

    /**
     * Returns the current wall-clock time in milliseconds.
     */
    override fun now(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Dispatches on generatorId: 0 yields a LocalTime, 1 a DayOfWeek, and any other id is passed
     * to d0_2.d0.
     */
    override fun queryFrom(temporal: TemporalAccessor): Any? {
        return when (generatorId) {
            0 -> {
                // A temporal without NANO_OF_DAY, such as a plain date, gives null instead of
                // throwing.
                if (temporal.isSupported(ChronoField.NANO_OF_DAY)) {
                    // Nano-of-day runs from 0 to 86,399,999,999,999, so 3,600,000,000,000 gives
                    // 01:00.
                    LocalTime.ofNanoOfDay(
                        temporal.getLong(
                            ChronoField.NANO_OF_DAY
                        )
                    )
                } else {
                    null
                }
            }

            1 -> {
                // A DayOfWeek is returned as-is and skips the field lookup.
                if (temporal is DayOfWeek)
                    return temporal
                try {
                    // DAY_OF_WEEK runs from 1 (Monday) to 7 (Sunday); a failure is rethrown with
                    // the temporal and its class name, keeping the cause.
                    DayOfWeek.of(temporal.get(ChronoField.DAY_OF_WEEK))
                } catch (ex: DateTimeException) {
                    throw DateTimeException(
                        "Unable to obtain DayOfWeek from TemporalAccessor: " +
                                temporal + ", type " + temporal::class.java.name, ex
                    )
                }
            }

            else -> {
                d0_2.d0(temporal)
            }
        }
    }

    companion object {
        /**
         * Creates a new instance of SortMenuSheet with the specified selected sort,
         * sort set, and event actions.
         *
         * @param selectedSort The currently selected sort option.
         * @param sortSet The set of sort options to display in the menu.
         * @param eventActions The actions notified of the sheet's events.
         * @return A new instance of SortMenuSheet.
         */
        @JvmStatic
        fun newInstance(
            selectedSort: Sort,
            sortSet: ArrayList<Sort>,
            eventActions: SortSelectListener
        ): app.parcel.SortMenuSheet {
            return app.parcel.SortMenuSheet().apply {
                // The listener is set on the instance, while the title, the selection and the sort
                // set go into the arguments.
                this.sortListener = eventActions
                arguments = r0_2.h(
                    KeyValuePair("KEY:TITLE-RES-ID", R.string.sort_by),
                    KeyValuePair("KEY:SELECTED-SORT", selectedSort),
                    KeyValuePair("KEY:SORT-MENU-SET", sortSet),
                )
            }
        }
    }
}
