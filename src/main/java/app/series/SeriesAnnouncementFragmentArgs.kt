/*
 * Builds the series announcement screen's navigation arguments from a Bundle, where all five
 * values are required and none has a default. fromBundle checks the announcement key, then whether
 * SeriesAnnouncement can be stored in a Bundle, then reads each value in constructor order. The
 * first missing key or null value stops the build with an exception.
 */
package app.series

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.auth.AppUtils
import com.lantania.model.series.SeriesAnnouncement
import java.io.Serializable

 /**
  * A data class, so equality and copy cover all five non-null fields.
  */
 data class SeriesAnnouncementFragmentArgs(
    val announcement: SeriesAnnouncement, val  seriesId: Long, val seriesTitle: String,
    val category: String, val subCategory: String) : NavArgs  {

    /**
     * Exception order: announcement missing, then unsupported type, then missing or null values
     * from announcement through subCategory. A present key holding null gets a different message
     * from an absent key. seriesId is read only after containsKey because getLong returns 0 for an
     * absent key, which would hide the omission.
     */
    companion object { @JvmStatic  fun fromBundle(bundle: Bundle): SeriesAnnouncementFragmentArgs {
        // Whether announcement is present is decided by AppUtils.bundleContainsKey rather than
        // containsKey; a false result throws before any value is read.
        if (!AppUtils.bundleContainsKey(bundle, "bundle", SeriesAnnouncementFragmentArgs::class.java,  "announcement")) 
            throw IllegalArgumentException("Required argument \"announcement\" is missing and does not have an android:defaultValue")
        else if (!Parcelable::class.java.isAssignableFrom(SeriesAnnouncement::class.java) && !Serializable::class.java.isAssignableFrom(SeriesAnnouncement::class.java)) 
            // The test is on the class, not the bundle, so for a given build it either passes for
            // every bundle or fails for every bundle.
            throw UnsupportedOperationException(SeriesAnnouncement::class.java.name .plus(" must implement Parcelable or Serializable or must be an Enum."))
        else
            return SeriesAnnouncementFragmentArgs(
                bundle.get("announcement") as SeriesAnnouncement?
                    ?: throw IllegalArgumentException("Argument \"announcement\" is marked as non-null but was passed a null value."),
                if (bundle.containsKey("seriesId")) bundle.getLong("seriesId")
                else throw IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("seriesTitle")) bundle.getString("seriesTitle")
                    ?: throw IllegalArgumentException("Argument \"seriesTitle\" is marked as non-null but was passed a null value.")
                else throw IllegalArgumentException("Required argument \"seriesTitle\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("category")) bundle.getString("category")
                    ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                else throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("subCategory")) bundle.getString("subCategory")
                    ?: throw IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.")
                else throw IllegalArgumentException("Required argument \"subCategory\" is missing and does not have an android:defaultValue"));
    }
 } 
}
