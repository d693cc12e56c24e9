/*
 * Holds a series' key counts, payment flags, auto-unlock settings, an optional KeyTimer and the
 * balance, and flattens them into an Android Parcel. The secondary constructor reads the fields in
 * exactly the order writeToParcel writes them, so the two must change together. The nullable timer
 * is preceded by a 0/1 presence flag. Derived properties report whether any key is unused and what
 * state the timer is in.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable

data class SeriesKeyData(
    var unusedKeyCnt: Int = 0,
    var unusedMasterKeyCnt: Int = 0,
    val remainingFreeKeyCnt: Int = 0,
    val remainingKeyCnt: Int = 0,
    val mustPay: Boolean = false,
    var autoUnlock: Boolean = false,
    val autoUnlockPrice: Int = 0,
    var keyTimer: KeyTimer? = null,
    val currentBalance: Int = 0,
    val masterKeyAvailable: Boolean = false,
) : Parcelable {
    /**
     * Regular and master keys both count, so 0 unused keys and 1 unused master key still gives
     * true.
     */
    val hasKey: Boolean
        get() = (unusedKeyCnt + unusedMasterKeyCnt) > 0

    // An interval of -1 means the timer has not been started yet
    val shouldStartTimer: Boolean
        get() = (keyTimer?.enabled == true && keyTimer?.interval == -1)

    // An interval of 0 means the timer has run out
    val timerDone: Boolean
        get() = (keyTimer?.enabled == true && keyTimer?.interval == 0)

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt().run {
            // The presence flag written by writeToParcel decides whether the KeyTimer's own fields
            // follow; when it is 0, nothing more is consumed for the timer.
            if (this == 0) null else KeyTimer.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(unusedKeyCnt)
            writeInt(unusedMasterKeyCnt)
            writeInt(remainingFreeKeyCnt)
            writeInt(remainingKeyCnt)
            // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero value as
            // true.
            writeInt(if (mustPay) 1 else 0)
            writeInt(if (autoUnlock) 1 else 0)
            writeInt(autoUnlockPrice)
            keyTimer.also {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            writeInt(currentBalance)
            writeInt(if (masterKeyAvailable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeriesKeyData> {
        override fun createFromParcel(parcel: Parcel): SeriesKeyData {
            return SeriesKeyData(parcel)
        }

        override fun newArray(size: Int): Array<SeriesKeyData?> {
            return arrayOfNulls(size)
        }
    }
}
