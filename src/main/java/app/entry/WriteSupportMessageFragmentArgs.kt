/*
 * Holds the navigation arguments for the write-support-message screen and rebuilds them from a
 * Bundle. creatorId and creatorName are required. entrySeriesId and entrySeriesTitle fall back to
 * 0 and null when their keys are absent.
 */
package app.entry

import android.os.Bundle
import androidx.navigation.NavArgs

data class WriteSupportMessageFragmentArgs(
    val creatorId: Long,
    val creatorName: String,
    val entrySeriesId: Long = 0L,
    val entrySeriesTitle: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteSupportMessageFragmentArgs {
            bundle.apply {
                // Sets the bundle's class loader to this class's loader before any value is read.
                classLoader = WriteSupportMessageFragmentArgs::class.java.classLoader
                val __creatorId : Long
                if (containsKey("creatorId")) {
                    __creatorId = getLong("creatorId")
                } else {
                    throw IllegalArgumentException("Required argument \"creatorId\" is missing and does not have an android:defaultValue")
                }
                val __creatorName : String?
                if (containsKey("creatorName")) {
                    __creatorName = getString("creatorName")
                    // A key that is present but holds null is also rejected, because creatorName
                    // is non-null.
                    if (__creatorName == null) {
                        throw IllegalArgumentException("Argument \"creatorName\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"creatorName\" is missing and does not have an android:defaultValue")
                }
                val __entrySeriesId : Long
                // Whether the key is present decides the branch, not its value: a stored 0 and a
                // missing key both give 0.
                if (containsKey("entrySeriesId")) {
                    __entrySeriesId = getLong("entrySeriesId")
                } else {
                    __entrySeriesId = 0L
                }
                val __entrySeriesTitle : String?
                if (containsKey("entrySeriesTitle")) {
                    // A key that is present may still hold null, and that null is kept unchanged.
                    __entrySeriesTitle = getString("entrySeriesTitle")
                } else {
                    __entrySeriesTitle = null
                }
                return WriteSupportMessageFragmentArgs(__creatorId, __creatorName, __entrySeriesId, __entrySeriesTitle)
            }
        }
    }
}
