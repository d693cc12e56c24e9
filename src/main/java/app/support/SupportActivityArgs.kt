/*
 * Holds the support screen's navigation arguments and rebuilds them from a Bundle. Only creatorId
 * is required. showMine, entrySeriesId and entrySeriesTitle fall back to false, 0 and null when
 * their keys are absent.
 */
package app.support

import android.os.Bundle
import androidx.navigation.NavArgs

data class SupportActivityArgs(
    val creatorId: Long,
    val showMine: Boolean = false,
    val entrySeriesId: Long = 0L,
    val entrySeriesTitle: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportActivityArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents, before any
            // value is read.
            bundle.setClassLoader(SupportActivityArgs::class.java.classLoader)
            // A missing creatorId throws IllegalArgumentException instead of taking a default.
            if (!bundle.containsKey("creatorId")) {
                throw IllegalArgumentException("Required argument \"creatorId\" is missing and does not have an android:defaultValue")
            }
            return SupportActivityArgs(
                bundle.getLong("creatorId"),
                if (bundle.containsKey("showMine")) bundle.getBoolean("showMine") else false,
                if (bundle.containsKey("entrySeriesId")) bundle.getLong("entrySeriesId") else 0L,
                if (bundle.containsKey("entrySeriesTitle")) bundle.getString("entrySeriesTitle") else null
            )
        }
    }
}
