/*
 * Holds one series' unlock state and converts it to and from an Android Parcel: payment need,
 * auto-unlock, key timer, ticket counts and expiring tickets. A Parcel is read in sequence with no
 * field names, so writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order. hasKey and the timer flags are worked out from the stored fields on each access. Because
 * autoUnlock and keyTimer are var, these flags can change after the object is built.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.OffsetDateTime

import paging.DataSourceKeyed

data class SeriesKey(
    val seriesId: Long,
    val mustPay: Boolean = false,
    var autoUnlock: Boolean = false,
    val autoUnlockPrice: Int = 0,
    var keyTimer: KeyTimer? = null,
    val totalTicketCnt: Int = 0,
    val expireTicketType: FreeTicketsInfo.FreeTicketType? = null,
    val expireTicketCnt: Int = 0,
    val expireTicketDate: OffsetDateTime? = null,
    val isEpisodeUnlocked: Boolean = false
) : DataSourceKeyed, Parcelable {

    /**
     * The key depends only on seriesId, so instances for the same series share a key; for example,
     * seriesId 42 gives "seriesKey:42".
     */
    override fun getDataSourceKey() = "seriesKey:$seriesId"

    val hasKey: Boolean
        get() = totalTicketCnt > 0

    /**
     * The timer counts as done only when it exists, is enabled and its interval is exactly 0. A
     * disabled timer is neither done nor running.
     */
    val timerDone: Boolean
        get() {
            // keyTimer is copied to a local because a mutable property cannot be smart-cast after
            // a null check.
            val timer = keyTimer
            return timer != null && timer.enabled && timer.interval == 0
        }

    /**
     * An enabled timer with a negative interval makes both this flag and timerDone false.
     */
    val isTimerRunning: Boolean
        get() {
            val timer = keyTimer
            return timer != null && timer.enabled && timer.interval > 0
        }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(seriesId)
        parcel.writeInt(if (mustPay) 1 else 0)
        parcel.writeInt(if (autoUnlock) 1 else 0)
        parcel.writeInt(autoUnlockPrice)
        keyTimer.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(totalTicketCnt)
        expireTicketType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The enum is stored by name. On read, valueOf turns it back and throws if the
                // name is not a FreeTicketType constant.
                parcel.writeString(it.name)
            }
        }
        parcel.writeInt(expireTicketCnt)
        // Java serialization writes null on its own, so this nullable field needs no separate
        // presence flag.
        parcel.writeSerializable(expireTicketDate)
        parcel.writeInt(if (isEpisodeUnlocked) 1 else 0)
    }

    class Creator : Parcelable.Creator<SeriesKey> {
        override fun createFromParcel(parcel: Parcel): SeriesKey {
            val seriesId = parcel.readLong()
            val mustPay = parcel.readInt() != 0
            val autoUnlock = parcel.readInt() != 0
            val autoUnlockPrice = parcel.readInt()
            var keyTimer: KeyTimer? = null
            val keyTimerSize = parcel.readInt()
            if (keyTimerSize != 0) {
                keyTimer = KeyTimer.CREATOR.createFromParcel(parcel)
            }
            val totalTicketCnt = parcel.readInt()
            var freeTicketType: FreeTicketsInfo.FreeTicketType? = null
            val freeTicketTypeInt = parcel.readInt()
            if (freeTicketTypeInt != 0) {
                freeTicketType = FreeTicketsInfo.FreeTicketType.valueOf(parcel.readString()!!)
            }
            val expireTicketCnt = parcel.readInt()
            val expireTicketDate = parcel.readSerializable() as OffsetDateTime?
            val isFree = parcel.readInt() != 0

            return SeriesKey(
                seriesId,
                mustPay,
                autoUnlock,
                autoUnlockPrice,
                keyTimer,
                totalTicketCnt,
                freeTicketType,
                expireTicketCnt,
                expireTicketDate,
                isFree
            )
        }

        override fun newArray(size: Int): Array<SeriesKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesKey> = Creator()
    }
}
