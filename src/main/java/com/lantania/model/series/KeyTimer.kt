/*
 * Holds a key timer's start and end instants, an interval in seconds and an enabled flag. It can
 * be serialized with kotlinx and is made parcelable by hand. The interval decides the state, while
 * the two instants give the timer's full length in seconds.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable
import app.json.datetime.NullableOffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

@Serializable
data class KeyTimer(
    @Serializable(with = NullableOffsetDateTimeSerializer::class) val createdDate: OffsetDateTime? = null,
    @Serializable(with = NullableOffsetDateTimeSerializer::class) val endDate: OffsetDateTime? = null,
    val interval: Int,
    val enabled: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyTimer> = Creator()
    }

    class Creator : Parcelable.Creator<KeyTimer> {
        /**
         * Reads the fields in the same order writeToParcel writes them; the flag is stored as an
         * int, and nonzero means true.
         */
        override fun createFromParcel(parcel: Parcel) = KeyTimer(
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<KeyTimer?>(size)
    }

    enum class State { WAIT, RUNNING, FINISH }

    fun getIntervalDuration() = Duration.ofSeconds(interval.toLong())

    // An interval of -1 means the timer has not started yet, 0 that it has run out.
    fun state() = when (interval) {
        -1 -> State.WAIT
        0 -> State.FINISH
        else -> State.RUNNING
    }

    /**
     * Whole seconds from createdDate to endDate, or null if either is missing; ten minutes apart
     * gives 600.
     */
    fun timerSeconds() = if (endDate != null && createdDate != null) {
        createdDate.until(endDate, ChronoUnit.SECONDS).toInt()
    } else {
        null
    }

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel: the two instants, then the interval, then
     * enabled as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(createdDate)
        dest.writeSerializable(endDate)
        dest.writeInt(interval)
        dest.writeInt(if (enabled) 1 else 0)
    }
}
