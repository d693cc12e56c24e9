/*
 * Holds the state of an unlock action with its optional series, episode, event params and
 * auto-unlock flag as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * EpisodeUnlockBackStateCreator has to read them back in that same order.
 */
package com.lantania.ui.episode.unlock

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.EventParams
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import app.res.EpisodeUnlockBackStateCreator

data class EpisodeUnlockBackState(
    val actionId: Int,
    val navCode: Int? = null,
    val series: Series?,
    val episode: Episode?,
    val eventParams: EventParams? = null,
    val disableAutoUnlock: Boolean = false
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(actionId)
            // The nullable navCode gets a presence flag first: null writes a single 0, and 5
            // writes 1 and then 5.
            if (navCode != null) {
                writeInt(1)
                writeInt(navCode)
            } else {
                writeInt(0)
            }
            writeParcelable(series, flags)
            writeParcelable(episode, flags)
            // Writing eventParams with writeSerializable requires EventParams to be Serializable.
            writeSerializable(eventParams)
            // The flag is stored as an int, 1 for true and 0 for false.
            writeInt(if (disableAutoUnlock) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeUnlockBackState> = EpisodeUnlockBackStateCreator()
    }
}
