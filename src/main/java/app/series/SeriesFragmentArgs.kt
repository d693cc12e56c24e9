/*
 * Rebuilds the series screen's navigation arguments from a Bundle. Only eventPairs is required. id
 * defaults to 0L when absent, and every string argument defaults to null when its key is absent.
 */
package app.series

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair

data class SeriesFragmentArgs(
    val eventPairs: Array<EventPair>,
    val id: Long,
    val xref: String?,
    val linkData: String?,
    val helixId: String?,
    val pushType: String?,
    val inboxId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): SeriesFragmentArgs {
            // The class loader is set so that the EventPair parcelables in the array can be
            // unmarshalled.
            bundle.setClassLoader(SeriesFragmentArgs::class.java.classLoader)
            val id = if (bundle.containsKey("id")) bundle.getLong("id") else 0L
            val xref = if (bundle.containsKey("xref")) bundle.getString("xref") else null
            val linkData = if (bundle.containsKey("linkData")) bundle.getString("linkData") else null
            // A missing eventPairs key throws. Each element is cast to EventPair, so any other
            // element type throws ClassCastException.
            val eventPairs = if (bundle.containsKey("eventPairs")) {
                bundle.getParcelableArray("eventPairs")?.map {
                    it as EventPair
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException(
                    "Required argument \"eventPairs\" is missing and does not have an android:defaultValue"
                )
            }
            // This throws when the key exists but holds null, so the constructor always receives a
            // non-null array.
            if (eventPairs == null) {
                throw IllegalArgumentException(
                    "Argument \"eventPairs\" is marked as non-null but was passed a null value."
                )
            }
            val helixId = if (bundle.containsKey("helixId")) bundle.getString("helixId") else null
            val pushType = if (bundle.containsKey("pushType")) bundle.getString("pushType") else null
            val inboxId = if (bundle.containsKey("inboxId")) bundle.getString("inboxId") else null
            return SeriesFragmentArgs(eventPairs, id, xref, linkData, helixId, pushType, inboxId)
        }
    }
}
