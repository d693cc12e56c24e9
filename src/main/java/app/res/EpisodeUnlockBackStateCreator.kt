package app.res

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.EventParams
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import com.lantania.ui.episode.unlock.EpisodeUnlockBackState

/**
 * Reads the fields in the order EpisodeUnlockBackState.writeToParcel writes them.
 */
class EpisodeUnlockBackStateCreator : Parcelable.Creator<EpisodeUnlockBackState> {
    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): EpisodeUnlockBackState = EpisodeUnlockBackState(
        actionId = parcel.readInt(),
        navCode = if (parcel.readInt() != 0) parcel.readInt() else null,
        series = parcel.readParcelable(Series::class.java.classLoader),
        episode = parcel.readParcelable(Episode::class.java.classLoader),
        eventParams = parcel.readSerializable() as EventParams?,
        disableAutoUnlock = parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<EpisodeUnlockBackState?> = arrayOfNulls(size)
}
