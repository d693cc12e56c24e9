/*
 * A property reference whose get and set dispatch on accessorId to one receiver property. Id 0
 * reads an e1_2 value and throws NullPointerException on set. Id 1 is the SeriesDetailViewModel
 * pendingCount, id 2 is the EpisodeViewModel retryCount, and any other id is its pendingEpisodeId.
 */
package composeui

import androidx.compose.runtime.e1_2
import app.resources20.EpisodeViewModel
import app.series.SeriesDetailViewModel

class ReceiverPropertyReference(
    flags: Int,
    val accessorId: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : kotlin.jvm.internal.p_2(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return when (this.accessorId) {
            0 -> (this.receiver as e1_2<*>).value
            1 -> (this.receiver as SeriesDetailViewModel).pendingCount
            2 -> (this.receiver as EpisodeViewModel).retryCount
            else -> (this.receiver as EpisodeViewModel).pendingEpisodeId
        }
    }

    override fun set(value: Any?) {
        when (this.accessorId) {
            0 -> throw NullPointerException()
            // Numbers are narrowed with toInt, so 3L is stored as 3.
            1 -> (this.receiver as SeriesDetailViewModel).pendingCount = (value as Number).toInt()
            2 -> (this.receiver as EpisodeViewModel).retryCount = (value as Number).toInt()
            else -> (this.receiver as EpisodeViewModel).pendingEpisodeId = value as Long?
        }
    }
}
