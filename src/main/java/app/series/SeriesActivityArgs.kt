/*
 * Holds the arguments for the series screen and converts them to and from a Bundle with the same
 * keys. toBundle writes every field; fromBundle reads them back. In fromBundle, eventPairs is
 * required, id falls back to 0 when absent, and the string fields become null when missing.
 */
package app.series

import android.os.Bundle
import androidx.navigation.NavArgs
import app.auth.AppUtils
import com.lantania.model.EventPair

data class SeriesActivityArgs(
    val eventPairs: Array<EventPair>,
    val id: Long,
    val xref: String?,
    val linkData: String?,
    val helixId: String?,
    val pushType: String?,
    val inboxId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The array is passed to putParcelableArray without a cast, which compiles only because
        // EventPair is Parcelable.
        bundle.putParcelableArray("eventPairs", eventPairs)
        bundle.putLong("id", id)
        bundle.putString("xref", xref)
        bundle.putString("linkData", linkData)
        bundle.putString("helixId", helixId)
        bundle.putString("pushType", pushType)
        bundle.putString("inboxId", inboxId)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriesActivityArgs {
            var id_: Long
            // The key check is delegated to AppUtils.bundleContainsKey; when it does not find
            // "id", the value below is used instead of reading the Bundle.
            if (AppUtils.bundleContainsKey(bundle, "bundle", SeriesActivityArgs::class.java, "id")) {
                id_ = bundle.getLong("id")
            } else {
                id_ = 0L // default value for this screen/activity
            }

            val xref: String? = bundle.getString("xref")

            // A missing key and a key holding null fail with different messages, so the caller can
            // tell which case occurred.
            if (!bundle.containsKey("eventPairs")) {
                throw IllegalArgumentException(
                    "Required argument \"eventPairs\" is missing and does not have an android:defaultValue"
                )
            }
            // Each element is cast to EventPair, so an element of any other Parcelable type throws
            // ClassCastException instead of being skipped.
            val eventPairs = bundle.getParcelableArray("eventPairs")
                ?.map { it as EventPair }
                ?.toTypedArray()
                ?: throw IllegalArgumentException(
                    "Argument \"eventPairs\" is marked as non-null but was passed a null value."
                )

            return SeriesActivityArgs(
                eventPairs = eventPairs,
                id = id_,
                xref = xref,
                linkData = bundle.getString("linkData"),
                helixId = bundle.getString("helixId"),
                pushType = bundle.getString("pushType"),
                inboxId = bundle.getString("inboxId")
            )
        }
    }
}
