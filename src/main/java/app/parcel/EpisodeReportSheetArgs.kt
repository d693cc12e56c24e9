/*
 * Rebuilds the episode report sheet's typed arguments from a navigation Bundle. fromBundle reads
 * reportList, seriesId and episodeId in that order. It throws IllegalArgumentException at the
 * first key that is missing, because none of the three has a default.
 */
package app.parcel

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.app.Report

data class EpisodeReportSheetArgs(
    val reportList: Array<Report>,
    val seriesId: Long,
    val episodeId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeReportSheetArgs {
            // Sets the class loader so the Parcelable Report entries can be read back with this
            // app's classes.
            bundle.setClassLoader(EpisodeReportSheetArgs::class.java.classLoader)
            val __reportList : Array<Report>?
            if (bundle.containsKey("reportList")) {
                val __array =
                        bundle.getParcelableArray("reportList")?.map { it as Report }?.toTypedArray()
                __reportList = __array
                if (__reportList == null) {
                    throw IllegalArgumentException("Argument \"reportList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportList\" is missing and does not have an android:defaultValue")
            }
            val __seriesId : Long
            // getLong alone returns 0 for an absent key, so containsKey is what tells a missing id
            // apart from a real 0.
            if (bundle.containsKey("seriesId")) {
                __seriesId = bundle.getLong("seriesId")
            } else {
                throw IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue")
            }
            val __episodeId : Long
            if (bundle.containsKey("episodeId")) {
                __episodeId = bundle.getLong("episodeId")
            } else {
                throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
            }
            return EpisodeReportSheetArgs(reportList = __reportList , seriesId = __seriesId ,
                    episodeId = __episodeId )
        }
    }
}
