/*
 * Holds the arguments for a navigation destination and rebuilds them from a Bundle. fromBundle
 * reads each key by name. It throws IllegalArgumentException when ticketCount, contentTitle or
 * ticketId is absent, or when either of those two strings is present but null. An optional string
 * is left null when its key is absent.
 */
package app.parcel

import android.os.Bundle
import androidx.navigation.NavArgs

data class FreeTicketInfoSheetArgs(
    val ticketCount: Int,
    val contentTitle: String,
    val ticketId: String,
    val expireDate: String?,
    val helixId: String?,
    val pushType: String?,
    val seriesId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.parcel.FreeTicketInfoSheetArgs {
            // The class loader is set on the bundle before any key is read from it.
            bundle.setClassLoader(app.parcel.FreeTicketInfoSheetArgs::class.java.classLoader)
            val __ticketCount: Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // could not be told apart from a real count of 0.
            if (bundle.containsKey("ticketCount")) {
                __ticketCount = bundle.getInt("ticketCount")
            } else {
                throw IllegalArgumentException("Required argument \"ticketCount\" is missing and does not have an android:defaultValue")
            }
            val __contentTitle: String?
            if (bundle.containsKey("contentTitle")) {
                __contentTitle = bundle.getString("contentTitle")
                // A key that is present but holds null still fails for a non-null argument, so
                // present-but-null and absent are both rejected.
                if (__contentTitle == null) {
                    throw IllegalArgumentException("Argument \"contentTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentTitle\" is missing and does not have an android:defaultValue")
            }
            val __expireDate: String?
            if (bundle.containsKey("expireDate")) {
                // A present key holding null gives the same null as an absent key, so the two
                // cases cannot be told apart afterwards.
                __expireDate = bundle.getString("expireDate")
            } else {
                __expireDate = null
            }
            val __helixId: String?
            if (bundle.containsKey("helixId")) {
                __helixId = bundle.getString("helixId")
            } else {
                __helixId = null
            }
            val __pushType: String?
            if (bundle.containsKey("pushType")) {
                __pushType = bundle.getString("pushType")
            } else {
                __pushType = null
            }
            val __ticketId: String?
            if (bundle.containsKey("ticketId")) {
                __ticketId = bundle.getString("ticketId")
                if (__ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            val __seriesId: String?
            if (bundle.containsKey("seriesId")) {
                __seriesId = bundle.getString("seriesId")
            } else {
                __seriesId = null
            }
            // ticketId is read after pushType but passed third, because the constructor arguments
            // are positional and follow the declared property order.
            return app.parcel.FreeTicketInfoSheetArgs(
                __ticketCount, __contentTitle, __ticketId,
                __expireDate, __helixId, __pushType,
                __seriesId
            )
        }
    }
}
